// Stand-in for the casting (DLNA screen-cast) library that the film detail screen uses; the library
// is not served here and this host has no network devices to cast to: a search finds no devices.
package cast;

import castdevice.CastDevice;

/** Told of devices as a search finds or loses them. */
public interface CastListener {
    void onDeviceFound(CastDevice device);

    void onDeviceLost(CastDevice device);
}
