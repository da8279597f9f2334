// Stand-in for the casting (DLNA screen-cast) library that the film detail screen uses; the library
// is not served here and this host has no network devices to cast to: a search finds no devices.
package cast;

import android.content.Context;

import castcontrol.DeviceCallback;
import castcontrol.RewardController;
import castdevice.CastDevice;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Finds cast devices and connects to them. Here a search ends at once with no device found, so no
 * listener is ever told of one and nothing is ever connected.
 */
public final class CastManager {
    public static final CastManager instance = new CastManager();

    private final List<CastListener> listeners = new CopyOnWriteArrayList<>();

    private CastManager() {
    }

    /** Binds the manager to a screen; nothing to start on this host. */
    public void attach(Context context) {
    }

    /** Unbinds the screen that attach bound. */
    public void unbind(Context context) {
    }

    /** Searches for devices of the given type (null: any); none are found here. */
    public void search(String deviceType) {
    }

    public void registerDeviceListener(CastListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregisterListener(CastListener listener) {
        listeners.remove(listener);
    }

    /** Hands the device its session; with no device found there is none to act on. */
    public void castTo(CastDevice device) {
    }

    /** Connects to a device and gives its controller; the device is reported disconnected. */
    public RewardController connect(CastDevice device, DeviceCallback callback) {
        if (callback != null) {
            callback.onDisconnected(device);
        }
        return new RewardController(device);
    }

    /** Stops searching and drops the listeners. */
    public void release() {
        listeners.clear();
    }
}
