/*
 * Adds ticket headers to outgoing OpenHostRequests and sends a request once more when the reply
 * reports a stale ticket. intercept routes useTicketType 4 through retryWithClientTicket and 2
 * through retryWithAccessTicket; any other type proceeds unchanged. Each retry method fetches
 * headers for the URL path from OpenSdkTicketService, rebuilds the request with them and a fresh
 * access-token, and proceeds down the chain. On err_no 28001008 or 28001003 it removes the cached
 * ticket and recurses with one fewer retry. A failed header fetch is thrown as an OpenException.
 */
package com.bytedance.sdk.open.aweme.openticket

import android.net.Uri

import com.bytedance.sdk.open.aweme.commonbase.net.interceptor.OpenException
import com.bytedance.sdk.open.aweme.commonbase.net.interceptor.OpenInterceptor
import com.bytedance.sdk.open.aweme.core.OpenSdkTicketService
import com.bytedance.sdk.open.aweme.core.OpenServiceManager
import com.bytedance.sdk.open.aweme.core.net.OpenHostRequest
import com.bytedance.sdk.open.aweme.core.net.OpenHostResponse
import com.bytedance.sdk.open.aweme.utils.LogUtils

class TicketRetryInterceptor : OpenInterceptor {
    private val tag = "TicketOpenInterceptor"

    /**
     * Returns the path without host or query: .../card_profile/self/?target_open_id=x gives
     * /api/douyin/v1/user/card_profile/self/. A parse failure gives null, which callers turn into
     * an empty string.
     */
    private fun extractPath(url:String):String?{
        return try {
            Uri.parse(url).path
        }catch (e:Exception){
            null
        }
    }


    /**
     * Each retry rebuilds from the original request rather than the one last sent. With retryCount
     * 1, a stale reply leads to one more proceed with retryCount 0, and a second stale reply is
     * returned as is.
     */
    private fun retryWithClientTicket(
        chain: OpenInterceptor.Chain,
        request: OpenHostRequest,
        retryCount: Int
    ): OpenHostResponse {
        LogUtils.d(tag, "retryRequestClientTicket request=$request retryCount=$retryCount")
        val ticketService = OpenServiceManager.getInst().getService(OpenSdkTicketService::class.java)
        val headerResp = ticketService.getHeaderForCTKWithRefresh(request.clientKey,extractPath(request.url)?:"")

        // A null result throws 40002, while an unsuccessful one throws with the service's own
        // errCode and msg.
        if (headerResp == null) {
            throw OpenException(40002, "getConsumerHeaderForCTK is empty")
        }

        if (!headerResp.isSuccess) {
            //获取header失败
            throw OpenException(headerResp.errCode, headerResp.msg)
        }

        // The service's header pairs are added first, and access-token is then cleared. The only
        // value left comes from getClientTicket, read after the refresh above, or an empty string
        // when it has none.
        val newRequest = OpenHostRequest.Builder(request).apply {
            headerResp.data?.forEach { header ->
                this.addHeader(header.first, header.second)
            }
            //移除之前用过的ticket
            this.removeHeader("access-token")
            //添加最新的ticket
            this.addHeader(
                "access-token",
                ticketService.getClientTicket(request.clientKey) ?: ""
            )
        }.build()

        //新的请求构建好了，请求看实际情况
        val openHostResponse = chain.proceed(newRequest)
        LogUtils.d(
            tag,
            "retryRequestClientTicket openHostResponse=$openHostResponse retryCount=$retryCount"
        )

        //再执行完请求后，如果ticket还是过期的话，再次刷新，最多增加一次
        if (openHostResponse.isSuccessful) {
            // The check runs only on successful HTTP responses. A missing body gives null and a
            // missing err_no gives -1000; neither matches, so the response is returned.
            val errorNo = openHostResponse.body?.jsonBody()?.optInt("err_no", -1000)

            if (errorNo == 28001008 || errorNo == 28001003) {
                // Removal happens even at retryCount 0, so a second stale reply still clears the
                // ticket.
                OpenServiceManager.getInst().getService(OpenSdkTicketService::class.java)?.removeClientTicket(request.clientKey)

                if (retryCount > 0) {
                    return retryWithClientTicket(chain, request, retryCount - 1)
                }
            }
        }
        return openHostResponse
    }

    private fun retryWithAccessTicket(
        chain: OpenInterceptor.Chain,
        request: OpenHostRequest,
        retryCount: Int
    ): OpenHostResponse {
        LogUtils.d(tag, "retryRequestAccessTicket request=$request retryCount=$retryCount")
        // An access ticket needs both keys, so a missing one throws 40004 before the ticket
        // service is used.
        if (request.clientKey.isNullOrEmpty() || request.openId.isNullOrEmpty()) {
            throw OpenException(40004, "clientKey or openId is empty")
        }
        val ticketService = OpenServiceManager.getInst().getService(OpenSdkTicketService::class.java)
        val headerResp = ticketService.getHeaderForAct(request.clientKey.orEmpty(), request.openId.orEmpty(),extractPath(request.url) ?:"")

        if (headerResp == null) {
            throw OpenException(40002,"getHeaderForAct is empty")
        }

        if (!headerResp.isSuccess) {
            //获取header失败
            throw OpenException(headerResp.errCode, headerResp.msg)
        }

        val requestBuilder =OpenHostRequest.Builder(request).apply {
            headerResp.data?.forEach { header ->
                this.addHeader(header.first, header.second)
            }
            //移除之前用过的ticket
            this.removeHeader("access-token")
            //添加最新的ticket
            this.addHeader(
                "access-token",
                ticketService.getAccessTicket(request.clientKey.orEmpty() ,  request.openId.orEmpty())
            )
        }

        val newRequest = requestBuilder.build()


        //新的请求构建好了，请求看实际情况
        val openHostResponse = chain.proceed(newRequest)
        LogUtils.d(
            tag,
            "retryRequestAccessTicket openHostResponse=$openHostResponse retryCount=$retryCount"
        )

        //再执行完请求后，如果ticket还是过期的话，再次刷新，最多增加一次
        if (openHostResponse.isSuccessful) {
            val errorNo = openHostResponse.body?.jsonBody()?.optInt("err_no", -1000)
            if (errorNo == 28001008 || errorNo == 28001003) {
                OpenServiceManager.getInst().getService(OpenSdkTicketService::class.java)
                    ?.removeAccessTicket(request.clientKey , request.openId)

                if (retryCount > 0) {
                    return retryWithAccessTicket(chain, request, retryCount - 1)
                }
            }
        }
        return openHostResponse
    }

    @Throws(Exception::class)
    override fun intercept(chain: OpenInterceptor.Chain?): OpenHostResponse {
        if (chain == null) {
            throw OpenException(-1, "chain is null")
        }

        val request = chain.request()
        // Both branches start at retryCount 1, which allows at most two proceed calls per request.
        if (request.useTicketType == 4) {
            //clientToken过期再重请求1次
            return retryWithClientTicket(chain, request, 1)
        } else if (request.useTicketType == 2) {
            //accessToken过期再重请求1次
            return retryWithAccessTicket(chain, request, 1)
        }
        return chain.proceed(chain.request())
    }
}
