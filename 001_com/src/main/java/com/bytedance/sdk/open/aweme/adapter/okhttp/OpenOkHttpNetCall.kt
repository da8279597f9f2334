/*
 * Adapts one OpenHostRequest to OkHttp: construction builds a client with the request's timeouts,
 * converts the headers through OpenOkHttpHelper, wraps the body and creates a single Call. execute
 * runs that Call synchronously and turns either the response or any Throwable into an
 * OpenHostResponse, and cancel stops the same Call. OkHttp runs a Call only once, so each instance
 * serves a single execution.
 */
package com.bytedance.sdk.open.aweme.adapter.okhttp

import com.bytedance.sdk.open.aweme.core.net.IOpenHostNetCall
import com.bytedance.sdk.open.aweme.core.net.OpenHostRequest
import com.bytedance.sdk.open.aweme.core.net.OpenHostResponse
import com.bytedance.sdk.open.aweme.core.net.OpenNetHeaders
import com.bytedance.sdk.open.aweme.core.net.OpenResponseBody
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

class OpenOkHttpNetCall(
        okHttpClient: OkHttpClient,
        private val mOpenRequest: OpenHostRequest
) : IOpenHostNetCall {
    private val TAG = "OpenOkHttpNetCall"

    private val mClient: OkHttpClient
    private val mOkHttpRequest: Request
    private val mOkRequestBody: OpenOkHttpRequestBodyWrapper?
    private val mCall: Call

    init {
        // newBuilder shares the given client's connection pool and dispatcher, so only these three
        // timeouts change and the caller's client stays as it was.
        mClient = okHttpClient.newBuilder().apply {
            connectTimeout(mOpenRequest.getConnectTimeOut(), TimeUnit.MILLISECONDS)
            readTimeout(mOpenRequest.getReadTimeOut(), TimeUnit.MILLISECONDS)
            writeTimeout(mOpenRequest.getWriteTimeOut(), TimeUnit.MILLISECONDS)
        }.build()
        mOkRequestBody = mOpenRequest.getRequestBody()?.let {
            OpenOkHttpRequestBodyWrapper(it)
        }
        // OkHttp's method() throws here if the body does not suit the method, for example a null
        // body for POST, and that exception leaves the constructor rather than reaching execute.
        mOkHttpRequest = Request.Builder().url(mOpenRequest.getUrl())
                .headers(OpenOkHttpHelper.convertHeaders(mOpenRequest.getHeaders()))
                .method(mOpenRequest.getMethod(), mOkRequestBody)
                .build()

        mCall = mClient.newCall(mOkHttpRequest)
    }

    override fun cancel() {
        mCall.cancel()
    }

    override fun execute(): OpenHostResponse {
        return try {
            val response = mCall.execute()
            val responseBody = response?.body?.let {
                // A missing content type becomes the string "null" through Kotlin's nullable
                // toString, and the byte stream is handed on unread and unclosed for the receiver
                // to consume.
                OpenResponseBody(it.contentType().toString(), it.contentLength(),
                        it.byteStream())
            }
            OpenHostResponse(
                    response.code, response.message, response.request.url.toString(),
                    OpenOkHttpHelper.convertHeaders(response.headers), responseBody, null
            )
        } catch (e: Throwable) {
            // Any Throwable, including a cancel or a timeout, becomes code -1 with its message or
            // "unknown", the request URL, empty headers, no body and the Throwable itself.
            OpenHostResponse(-1, e.message ?: "unknown", mOkHttpRequest.url.toString(),
                    OpenNetHeaders.empty, null, e)
        }
    }

    override fun getRequest(): OpenHostRequest {
        return mOpenRequest
    }

}
