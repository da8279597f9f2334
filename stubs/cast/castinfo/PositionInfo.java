// Stand-in for the casting (DLNA screen-cast) library that the film detail screen uses; the library
// is not served here and this host has no network devices to cast to: a search finds no devices.
package castinfo;

/** The playing position on a device, in milliseconds. */
public class PositionInfo {
    private final int position;

    public PositionInfo(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
