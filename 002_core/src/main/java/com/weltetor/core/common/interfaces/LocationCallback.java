/*
 * Receives either a Location or an error message from a location lookup.
 */
package com.weltetor.core.common.interfaces;

import android.location.Location;

public interface LocationCallback {
    void onLocationReceived(Location location);
    void onError(String errorMessage);
}
