/*
 * Looks up the device location through LocationManager. getCoarseLocation and getFineLocation
 * check that the fused or GPS provider is on and that the matching permission is granted. They
 * then return the last known fix if there is one, or else ask for a single update, and report to
 * the callback passed in. getBothLocations instead reports to every callback in the static
 * string-keyed registry and posts successes through XJSDK's handler. It requests single updates
 * from each usable provider and falls back to the two single-provider methods only when neither
 * provider qualifies.
 */
package com.weltetor.core.common.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.weltetor.core.XJSDK;
import com.weltetor.core.common.interfaces.LocationCallback;

import java.util.HashMap;
import java.util.Map;

public class GPSUtils {

    /**
     * Static and shared by every GPSUtils instance, and only getBothLocations reports to it.
     * Registering under an existing key replaces that callback.
     */
    private static Map<String, LocationCallback> locationCallbacks = new HashMap<>();

    public static void registerLocationCallback(String key, LocationCallback locationCallback) {
        locationCallbacks.put(key, locationCallback);
    }

    public static void unregisterLocationCallback(String key) {
        locationCallbacks.remove(key);
    }



    private LocationManager locationManager;

    private Context context;

    public GPSUtils(Context context) {
        this.context = context;
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void getCoarseLocation(LocationCallback locationCallback) {
        // 检查定位服务是否可用
        if (!locationManager.isProviderEnabled(LocationManager.FUSED_PROVIDER)) {
            // Here "coarse" means the fused provider; when it is off, the callback gets this error
            // before any permission check.
            locationCallback.onError("网络定位服务未启用");
            return;
        }

        // 检查权限
        if (ActivityCompat.checkSelfPermission(context , Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // The permission is only checked and not requested here, so the caller must obtain it
            // beforehand.
            locationCallback.onError("缺少访问粗略位置权限");
            return;
        }

        // 尝试获取最后已知位置
        Location lastLocation = locationManager.getLastKnownLocation(LocationManager.FUSED_PROVIDER);

        // A cached fix is returned immediately however old it is, and in that case no fresh update
        // is requested.
        if (lastLocation != null) {
            locationCallback.onLocationReceived(lastLocation);
        } else {
            // 如果没有最后已知位置，请求单次位置更新
            locationManager.requestSingleUpdate(LocationManager.FUSED_PROVIDER, new LocationListener() {
                // Because the last argument of requestSingleUpdate is null, this listener is
                // called on the calling thread's Looper, so the method must be called from a
                // thread that has one, such as the main thread.
                @Override
                public void onLocationChanged(@NonNull Location location) {
                    // The callback gets the fix first; the listener is then unregistered, so
                    // nothing more arrives after the first fix.
                    locationCallback.onLocationReceived(location);
                    // 获取位置后移除监听器
                    locationManager.removeUpdates(this);
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                    // 不处理状态变化
                }

                @Override
                public void onProviderEnabled(@NonNull String provider) {
                    // 不处理启用事件
                }

                @Override
                public void onProviderDisabled(@NonNull String provider) {
                    // 不处理禁用事件
                }
            }, null);
        }
    }

    /**
     * Follows the same flow as getCoarseLocation, but uses GPS_PROVIDER, ACCESS_FINE_LOCATION and
     * its own error texts.
     */
    public void getFineLocation(LocationCallback locationCallback) {
        // 检查定位服务是否可用
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            locationCallback.onError("GPS定位服务未启用");
            return;
        }

        // 检查权限
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            locationCallback.onError("缺少访问精确位置权限");
            return;
        }

        // 尝试获取最后已知位置
        Location lastLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);

        if (lastLocation != null) {
            locationCallback.onLocationReceived(lastLocation);
        } else {
            // 如果没有最后已知位置，请求单次位置更新
            locationManager.requestSingleUpdate(LocationManager.GPS_PROVIDER, new LocationListener() {
                @Override
                public void onLocationChanged(@NonNull Location location) {
                    locationCallback.onLocationReceived(location);
                    // 获取位置后移除监听器
                    locationManager.removeUpdates(this);
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                    // 不处理状态变化
                }

                @Override
                public void onProviderEnabled(@NonNull String provider) {
                    // 不处理启用事件
                }

                @Override
                public void onProviderDisabled(@NonNull String provider) {
                    // 不处理禁用事件
                }
            }, null);
        }

    }

    /**
     * Reports through the static registry, not through a callback argument, so callbacks must be
     * registered before calling this or the results reach no one.
     */
    public void getBothLocations() {
        // 检查定位服务是否可用
        boolean coarseSuccess=false,fineSuccess=false;
        // Both providers can qualify, so registered callbacks may receive two fixes, one from each
        // provider; last known locations are not used on this path.
        if (locationManager.isProviderEnabled(LocationManager.FUSED_PROVIDER) && ActivityCompat.checkSelfPermission(context , Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            locationManager.requestSingleUpdate(LocationManager.FUSED_PROVIDER, new LocationListener() {
                @Override
                public void onLocationChanged(@NonNull Location location) {
                    callbackReceived(location);
                    // 获取位置后移除监听器
                    locationManager.removeUpdates(this);
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                    // 不处理状态变化
                }

                @Override
                public void onProviderEnabled(@NonNull String provider) {
                    // 不处理启用事件
                }

                @Override
                public void onProviderDisabled(@NonNull String provider) {
                    // 不处理禁用事件
                }
            }, null);
            // The flag records only that a request was made, not that a fix arrived.
            coarseSuccess = true;
        }

        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // 请求单次位置更新
            locationManager.requestSingleUpdate(LocationManager.GPS_PROVIDER, new LocationListener() {
                @Override
                public void onLocationChanged(@NonNull Location location) {
                    callbackReceived(location);
                    // 获取位置后移除监听器
                    locationManager.removeUpdates(this);
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                    // 不处理状态变化
                }

                @Override
                public void onProviderEnabled(@NonNull String provider) {
                    // 不处理启用事件
                }

                @Override
                public void onProviderDisabled(@NonNull String provider) {
                    // 不处理禁用事件
                }
            }, null);
            fineSuccess = true;
        }

        // Reached only when neither provider was both enabled and permitted. getCoarseLocation
        // then fails the same checks and calls getFineLocation, which fails too, so unless the
        // provider state or permissions change in between, this ends in callbackError carrying
        // getFineLocation's message.
        if (!coarseSuccess && !fineSuccess){
            getCoarseLocation(new LocationCallback() {
                @Override
                public void onLocationReceived(Location location) {
                    callbackReceived(location);
                }

                @Override
                public void onError(String errorMessage) {
                    getFineLocation(new LocationCallback() {
                        @Override
                        public void onLocationReceived(Location location) {
                            callbackReceived(location);
                        }

                        @Override
                        public void onError(String errorMessage) {
                            callbackError("无法获取位置信息：" + errorMessage);
                        }
                    });
                }
            });
        }

    }

    private void callbackReceived(Location location) {
        // Successes are posted to XJSDK's handler, so the callbacks run on that handler's thread
        // after this method returns, going over the registry as it stands at that moment.
        XJSDK.getHandler().post(()->{
            for (LocationCallback callback : locationCallbacks.values()) {
                callback.onLocationReceived(location);
            }
        });
    }

    /**
     * Unlike successes, errors are delivered directly on the calling thread.
     */
    private void callbackError(String errorMessage) {
        for (LocationCallback callback : locationCallbacks.values()) {
            callback.onError(errorMessage);
        }
    }
}
