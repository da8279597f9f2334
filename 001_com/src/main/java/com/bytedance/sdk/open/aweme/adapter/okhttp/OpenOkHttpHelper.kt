package com.bytedance.sdk.open.aweme.adapter.okhttp

import com.bytedance.sdk.open.aweme.core.net.OpenNetHeaders
import okhttp3.Headers

object OpenOkHttpHelper {
    fun convertHeaders(bdpHeaders: OpenNetHeaders): Headers {
        val headerBuilder = Headers.Builder()
        bdpHeaders.headerList.forEach {
            headerBuilder.add(it.name, it.value)
        }
        return headerBuilder.build()
    }

    /**
     * A null input yields an empty header set rather than failing.
     */
    fun convertHeaders(headers: Headers?): OpenNetHeaders {
        val headerBuilder = OpenNetHeaders.Builder()
        headers?.names()?.forEach {
            // Headers.values returns every value for a name, so a repeated header such as
            // Set-Cookie keeps all of its values here.
            headers.values(it).forEach { value -> headerBuilder.addHeader(it, value) }
        }
        return headerBuilder.build()
    }
}
