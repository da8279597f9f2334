// Stand-in for the casting (DLNA screen-cast) library that the film detail screen uses; the library
// is not served here and this host has no network devices to cast to: a search finds no devices.
package castcontrol;

import castdevice.CastDevice;
import castinfo.PositionInfo;

import kotlin.Unit;

/**
 * Controls playback on a connected device. No device is ever connected here, so every call fails
 * with a message (a null callback is allowed and skipped).
 */
public class RewardController {
    private static final String NOT_CONNECTED = "no cast device connected";
    public final CastDevice device;

    public RewardController(CastDevice device) {
        this.device = device;
    }

    public void play(String url, String title, LoadCallback<Unit> callback) {
        fail(callback);
    }

    public void stop(LoadCallback<Unit> callback) {
        fail(callback);
    }

    public void getPosition(LoadCallback<PositionInfo> callback) {
        fail(callback);
    }

    /** Volume in percent, 0 to 100. */
    public void setVolume(int percent, LoadCallback<Unit> callback) {
        fail(callback);
    }

    private static void fail(LoadCallback<?> callback) {
        if (callback != null) {
            callback.onFailure(NOT_CONNECTED);
        }
    }
}
