/*
 * Builds Retrofit clients for one base URL and subscribes RxJava observables to them. Each
 * getRetrofitInstance call makes a fresh OkHttpClient with a LoggingInterceptor, which adds shared
 * headers partly taken from the public static fields here, and a TokenInterceptor given the
 * caller's expiry listener. The one-argument form also installs TLS settings; the timeout form
 * does not. The toSubscribe overloads run upstream work and disposal on the IO scheduler and
 * deliver results on the Android main thread, while toSubscribeChain subscribes without switching
 * threads.
 */
package com.weltetor.app.common.net.http;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiFactory {
    private final String TAG = ApiFactory.class.getSimpleName();
    /**
     * Used as seconds by the builder below (TimeUnit.SECONDS); it was written 10 * 1000, which
     * gave a 10000-second read and connect timeout instead of 10 seconds.
     */
    public static int HTTP_CONNECT_TIMEOUT = 10;//超时时间   秒
    /**
     * 基本信息,全局共用 (都为公用参数)
     */

    public static String versionCode = "";
    public static String versionName = "";
    public static String apiHeaderToken = "";
    public static String apiSignKey = "";
    public static String onlyDeviceId = "";
    /**
     * LoggingInterceptor reads this on every request and sends it as the "deviceId" header, so a
     * new value applies to the next request without rebuilding the client.
     */
    public static String deviceIdOrMac = "";//请求头中的设备标识
    public static String deviceInfo = "";//设备信息
    public static String readSd = "1";
    public static String packageName = "";//包名

    public Context mContext;
    /**
     * Null when the two-argument constructor is used; otherwise LoggingInterceptor adds each entry
     * as an extra request header.
     */
    private Map<String, String> headerMap;
    /**
     * Base URL for every Retrofit instance built here; Retrofit rejects a base URL whose path does
     * not end with a slash.
     */
    private String HttpHost;

    public ApiFactory(Context context, String baseUrl){
        mContext = context;
        this.HttpHost = baseUrl;
    }


    public ApiFactory(Context context, String baseUrl, Map<String, String> headerMap) {
        mContext = context;
        this.HttpHost = baseUrl;
        this.headerMap = headerMap;
    }

    /**
     * Returns a new empty, mutable HashMap on each call, so callers fill their own map without
     * sharing state.
     */
    public static Map<String, String> getHttpParamMap(){
        Map<String, String> paramsMap = new HashMap<>();
        return paramsMap;
    }

    /**
     * Builds a whole new client on every call and passes no token-expiry listener.
     */
    public ApiService getApiService() {
        return getRetrofitInstance(null).create(ApiService.class);
    }

    /**
     * @param listener token过期监听
     * @return Retrofit实例
     */
    public Retrofit getRetrofitInstance(TokenInterceptor.OnTokenExpiredListener listener){
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        // Both timeouts use seconds, so the default of 10 gives 10-second read and connect limits.
        builder.readTimeout(HTTP_CONNECT_TIMEOUT, TimeUnit.SECONDS);
        builder.connectTimeout(HTTP_CONNECT_TIMEOUT, TimeUnit.SECONDS);
        //日志拦截

        LoggingInterceptor loggingInterceptor = new LoggingInterceptor(mContext,headerMap);
        // Interceptors run in the order they are added, so the token interceptor sees the request
        // after the logging interceptor has added its headers.
        builder.addInterceptor(loggingInterceptor);

        TokenInterceptor tokenInterceptor = new TokenInterceptor();
        tokenInterceptor.setOnTokenExpiredListener(listener);
        builder.addInterceptor(tokenInterceptor);

        // The trust manager passed with the socket factory hands every check to the platform's
        // default manager, so server certificates are judged against the system's trusted CAs.
        builder.sslSocketFactory(SSLSocketClient.getSSLSocketFactory(), new X509TrustManager() {
            // Looked up once when this trust manager is created; a failure throws
            // IllegalStateException out of getRetrofitInstance.
            private final X509TrustManager platformTrustManager = getPlatformTrustManager();

            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                platformTrustManager.checkClientTrusted(chain, authType);
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                platformTrustManager.checkServerTrusted(chain, authType);
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return platformTrustManager.getAcceptedIssuers();
            }


        });
        builder.hostnameVerifier(SSLSocketClient.getHostnameVerifier());

        // The RxJava2 call adapter lets ApiService methods return Observables, and Gson converts
        // the bodies.
        return new Retrofit.Builder()
                .baseUrl(HttpHost)
                .client(builder.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    //系统默认的证书校验
    private static X509TrustManager getPlatformTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's default trusted certificates.
            factory.init((KeyStore) null);
            // Returns the first X509 manager found; if there is none, or setup throws
            // GeneralSecurityException, an IllegalStateException is thrown instead.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No X509TrustManager");
    }

    //连接超时
    public Retrofit getRetrofitInstance(TokenInterceptor.OnTokenExpiredListener listener,long timeout){
        // Same as the one-argument form, but timeout sets both the read and connect limits in
        // seconds, so 30 gives 30-second limits. No socket factory or hostname verifier is set, so
        // OkHttp's defaults apply.
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        builder.readTimeout(timeout, TimeUnit.SECONDS);
        builder.connectTimeout(timeout, TimeUnit.SECONDS);
        //日志拦截
        LoggingInterceptor loggingInterceptor = new LoggingInterceptor(mContext,headerMap);
        builder.addInterceptor(loggingInterceptor);

        TokenInterceptor tokenInterceptor = new TokenInterceptor();
        tokenInterceptor.setOnTokenExpiredListener(listener);
        builder.addInterceptor(tokenInterceptor);
        return new Retrofit.Builder()
                .baseUrl(HttpHost)
                .client(builder.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * Returns nothing, so the Observer's onSubscribe is the only way to get the Disposable.
     */
    public <T> void toSubscribe(Observable<T> observable, Observer<T> subscriber) {
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public <T> Observable<T> toSubscribeChain(Observable<T> observable, Consumer<? super T> onNext,
                                              Consumer<? super Throwable> onError,
                                              Action onComplete,
                                              Consumer<? super Disposable> onSubscribe
    ) {
        // Subscribes on the caller's current schedulers with no thread switching; the returned
        // value is the same observable that was passed in.
        observable.subscribe(onNext, onError, onComplete, onSubscribe);
        return observable;
    }

    public <T> Observable<T> toSubscribe(Observable<T> observable, Consumer<? super T> onNext,
                                         Consumer<? super Throwable> onError,
                                         Action onComplete,
                                         Consumer<? super Disposable> onSubscribe
    ) {
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, onError, onComplete, onSubscribe);
        // Returns the input observable, not the scheduled chain, so subscribing to it again runs
        // without these schedulers.
        return observable;
    }

    /**
     * RxJava rejects null callbacks with a NullPointerException, so every RxConfig field must be
     * set, and the config must not be recycled, before this call.
     */
    public <T> Observable<T> toSubscribe(Observable<T> observable, Consumer<? super T> onNext, RxConfig config) {
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, config.onError, config.onComplete, config.onSubscribe);
        return observable;
    }


}
