// Stand-in for the casting (DLNA screen-cast) library that the film detail screen uses; the library
// is not served here and this host has no network devices to cast to: a search finds no devices.
package castcontrol;

import castdevice.CastDevice;

public interface DeviceCallback {
    void onConnected(CastDevice device);

    void onDisconnected(CastDevice device);
}
