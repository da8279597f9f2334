// Stand-in for the casting (DLNA screen-cast) library that the film detail screen uses; the library
// is not served here and this host has no network devices to cast to: a search finds no devices.
package castdevice;

import castinfo.DeviceInfo;

/** One device a search found. */
public class CastDevice {
    private final DeviceInfo info;

    public CastDevice(DeviceInfo info) {
        this.info = info;
    }

    public DeviceInfo getInfo() {
        return info;
    }
}
