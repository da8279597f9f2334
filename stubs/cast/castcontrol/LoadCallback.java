// Stand-in for the casting (DLNA screen-cast) library that the film detail screen uses; the library
// is not served here and this host has no network devices to cast to: a search finds no devices.
package castcontrol;

/** The answer of one controller call. */
public interface LoadCallback<T> {
    void onSuccess(T result);

    void onFailure(String message);
}
