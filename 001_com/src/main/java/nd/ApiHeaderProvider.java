/*
 * Only static members: getBaseUrl reads the override on every call, so a property set later
 * applies to clients built after it. app is a shared static field that other code reads.
 */
package nd;

import android.app.Application;
import android.text.TextUtils;

/**
 * Where the app's requests go. getBaseUrl() gives ApiFactory its base URL: the system property
 * "app.baseUrl" when it is set (the way a run on this machine points the app at the server
 * stand-in), otherwise the backend host the app names (its agreement page lives there too).
 */
public class ApiHeaderProvider {

    /** The setting that overrides the base URL. */
    public static final String BASE_URL_PROPERTY = "app.baseUrl";
    /** The app backend's host as the code names it. */
    public static final String DEFAULT_BASE_URL = "https://app.example/";

    /** The application, set by App.onCreate before any request is made. */
    public static Application app;

    /**
     * The base URL for ApiFactory, always ending in "/" as Retrofit requires.
     */
    public static String getBaseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY);
        // An empty property counts as unset.
        if (TextUtils.isEmpty(url)) {
            url = DEFAULT_BASE_URL;
        }
        return url.endsWith("/") ? url : url + "/";
    }
}
