/*
 * Adds the common headers to every outgoing request and logs its URL and headers. It then logs the
 * full response body as text and returns the response unchanged. The token comes from default
 * shared preferences on each call, the device id from ApiFactory's static field, and any extra
 * headers from the optional map.
 */
package com.weltetor.app.common.net.http;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.io.IOException;
import java.nio.charset.Charset;
import java.text.MessageFormat;
import java.util.Map;

import prefs.PermissionSpUtils;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import logging.Logger2;

public class LoggingInterceptor implements Interceptor {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    private String TAG = "LoggingInterceptor";
    public Context mContext;
    public Map<String,String> header;
    public LoggingInterceptor(Context context){
        this.mContext = context;
    }

    public LoggingInterceptor(Context context,Map<String,String> headermap){
        this.mContext = context;
        this.header = headermap;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Preferences are read on every request, so a newly saved token is used without rebuilding
        // the client.
        final SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(mContext);
        // FORCE_NETWORK skips any cache. addHeader appends, so a header already on the request
        // gains a second value instead of being replaced.
        Request.Builder builder = chain.request()
                .newBuilder()
                .cacheControl(CacheControl.FORCE_NETWORK)
                .addHeader("token", PermissionSpUtils.getApiHeaderToken(settings))
                .addHeader("deviceId", ApiFactory.deviceIdOrMac)
                .addHeader("client", "app")
                .addHeader("deviceType", "Android");

        // A null map, as with the one-argument constructor, adds nothing extra.
        if (header != null) {
            for (String key : header.keySet()) {
                builder.addHeader(key, header.get(key));
            }
        }
        Request request = builder.build();


        //请求发送之前调用
        System.nanoTime();
        // The token header is removed from the logged copy only; the request that is sent keeps
        // it.
        Logger2.debug(TAG, String.format("请求链接：url = %s, \r\n request headers = %s \r\n",
                request.url(), request.headers().newBuilder().removeAll("token").build())
        );
        Response response = chain.proceed(request);

        ResponseBody responseBody = response.body();

        BufferedSource source = responseBody.source();
        source.request(Long.MAX_VALUE); // Buffer the entire body.
        // The whole body is held in memory, and logging reads a clone, so the original bytes stay
        // in place for Retrofit to parse.
        Buffer buffer = source.buffer();


        // Falls back to UTF-8 when there is no Content-Type or it names no charset.
        Charset charset = UTF8;
        MediaType contentType = responseBody.contentType();
        if (contentType != null) {
            charset = contentType.charset(UTF8);
        }

        // A body of unknown length, reported as -1, is still logged; only a body known to be empty
        // is skipped.
        if (responseBody.contentLength() != 0) {
            Logger2.debug(TAG,MessageFormat.format("响应自：{0}",response.request().url().toString()));
            Logger2.debug(TAG,"响应内容:"+buffer.clone().readString(charset));
        }
        /**
         * 这里不能直接使用response.body().string()的方式输出日志
         * 因为response.body().string()之后，response中的流会被关闭，所以读取的是缓冲区的副本
         */
        return response;
    }

}
