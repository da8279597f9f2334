/*
 * Gets an access ticket for one client key and open id in two steps. First it asks the host app
 * for an access code through OpenHostTicketService and blocks for up to 60 seconds. It then posts
 * that code with the ticket-guard provider headers and gives the response headers back to the
 * ticket guard service, which yields the ticket that TicketManager saves. dispatch keeps one task
 * per "clientKey-openId" key, so a caller arriving during a run only queues its callback and gets
 * the running call's result. Failures come back as OpenResult error codes, not exceptions.
 */
package com.bytedance.sdk.open.aweme.openticket

import android.text.TextUtils
import android.util.Pair
import androidx.annotation.WorkerThread
import com.bytedance.android.sdk.bdticketguard.ProviderRequest
import com.bytedance.android.sdk.bdticketguard.TicketGuardFramework
import com.bytedance.sdk.open.aweme.commonbase.net.OpenNetworkManager
import com.bytedance.sdk.open.aweme.core.OpenCallback
import com.bytedance.sdk.open.aweme.core.OpenHostTicketService
import com.bytedance.sdk.open.aweme.core.OpenResult
import com.bytedance.sdk.open.aweme.core.OpenSdkTicketService
import com.bytedance.sdk.open.aweme.core.OpenServiceManager
import com.bytedance.sdk.open.aweme.init.DouYinSdkContext
import com.bytedance.sdk.open.aweme.openticket.openmodel.AccessTicketData
import com.bytedance.sdk.open.aweme.utils.LogUtils
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * One instance per key in TASKS; the shown code never removes entries, so the same instance serves
 * every later request for that pair.
 */
class AccessTicketRequestTask(
    private val clientKey: String,
    private val openId: String
) {
    /**
     * Callers waiting on the current run; the drain loop in execute empties it.
     */
    private val callbacks = ConcurrentLinkedQueue<OpenCallback<AccessTicketData>?>()

    /**
     * Read by concurrent execute calls: while RUNNING, a new call only enqueues its callback and
     * returns at once.
     */
    @Volatile
    private var state = STATE_IDLE

    fun execute(callback: OpenCallback<AccessTicketData>?) {
        LogUtils.i(LOG_TAG, "start. clientKey=$clientKey openId=$openId")
        callbacks.add(callback)
        if (state == STATE_RUNNING) {
            LogUtils.d(LOG_TAG, "AccessTicketRequestTask is running")
            return
        }
        // The whole flow runs on the calling thread, which blocks until the access code arrives or
        // times out and the network call ends.
        state = STATE_RUNNING
        val result = try {
            runTicketFlow()
        } catch (e: Exception) {
            LogUtils.e(LOG_TAG, e)
            // 41102 is the generic flow-failure code used throughout this file.
            OpenResult<AccessTicketData>(41102, e.message)
        }
        // Reset before draining, so an execute arriving from here on starts its own run instead of
        // only enqueuing.
        state = STATE_IDLE
        LogUtils.i(LOG_TAG, "end. clientKey=$clientKey openId=$openId")
        // Every queued callback gets the same result. Each callback is taken off the queue before
        // it is notified, so one added while this loop runs is still answered.
        while (true) {
            val cb = callbacks.poll() ?: break
            if (result.isSuccess) {
                cb.onSuccess(result.data)
            } else {
                // onFail takes a non-null message, so a null msg is passed as an empty string.
                cb.onFail(result.errCode, result.msg ?: "")
            }
        }
    }

    /**
     * Both services must be registered: a missing host service gives 40003, a missing SDK service
     * gives 40002, checked in that order.
     */
    private fun runTicketFlow(): OpenResult<AccessTicketData> {
        val hostTicketService =
            OpenServiceManager.getInst().getService(OpenHostTicketService::class.java)
        if (hostTicketService == null) {
            LogUtils.e(LOG_TAG, "hostTicketService is null")
            return OpenResult(40003, "please implement OpenHostTicketService")
        }
        val sdkTicketService =
            OpenServiceManager.getInst().getService(OpenSdkTicketService::class.java)
        if (sdkTicketService == null) {
            LogUtils.e(LOG_TAG, "sdkTicketService is null")
            return OpenResult(40002, "please init sdk")
        }
        // The host may answer on any thread. The callback stores its result in holder and releases
        // the latch, and this thread reads holder after await returns.
        val accessCode: String? = try {
            val latch = CountDownLatch(1)
            val holder = arrayOfNulls<OpenResult<String>>(1)
            LogUtils.i(LOG_TAG, "requestAccessCode start")
            hostTicketService.requestAccessCode(clientKey, openId, AccessCodeCallback(holder, latch))
            // Wait for the host app to deliver the access code, at most TIMEOUT_SECONDS.
            latch.await(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            LogUtils.i(LOG_TAG, "requestAccessCode end")
            val accessCodeResult = holder[0]
                ?: return OpenResult(
                    41102,
                    "requestAccessCode timeout,please check requestAccessCode."
                )
            // A host error keeps its own code and message.
            if (accessCodeResult.errCode != 0) {
                return OpenResult(accessCodeResult.errCode, accessCodeResult.msg)
            }
            accessCodeResult.data
        } catch (e: Exception) {
            LogUtils.e(LOG_TAG, e)
            return OpenResult(
                41102,
                "requestAccessCode " + e.message
            )
        }
        // TextUtils.isEmpty counts null as empty, so accessCode is non-null past this check.
        if (TextUtils.isEmpty(accessCode)) {
            return OpenResult(41102, "access_code is empty")
        }
        return try {
            requestAccessTicket(clientKey, openId, accessCode!!)
        } catch (e: Exception) {
            LogUtils.e(LOG_TAG, e)
            OpenResult<AccessTicketData>(
                41102,
                e.message
            )
        }
    }

    /**
     * Each call overwrites holder[0] and counts the latch down once. Success is stored with
     * errCode 0, and failure keeps the host's code and message.
     */
    private class AccessCodeCallback(
        private val holder: Array<OpenResult<String>?>,
        private val latch: CountDownLatch
    ) : OpenCallback<String> {
        override fun onSuccess(data: String?) {
            holder[0] = OpenResult(0, "success", data)
            latch.countDown()
        }

        override fun onFail(errCode: Int, msg: String) {
            holder[0] = OpenResult(errCode, msg)
            latch.countDown()
        }
    }

    /**
     * Describes the finished request to the ticket guard service: a fixed type and path, the
     * measured round-trip time and the certificate from getProviderContent.
     */
    private class TicketProviderRequest(
        private val durationMillis: Long,
        private val certificate: String?
    ) : ProviderRequest {
        override fun getType(): String = TICKET_TYPE

        override fun getPath(): String = ACCESS_TICKET_PATH

        override fun getDuration(): Long = durationMillis

        override fun getRequestCert(): String? = certificate
    }

    companion object {
        private const val LOG_TAG = "AccessTicketRequestTask"
        private const val TICKET_TYPE = "open_sdk_get_access_ticket"
        private const val ACCESS_TICKET_PATH = "/passport/open/get_access_ticket/"
        private const val TIMEOUT_SECONDS = 60L
        private const val STATE_IDLE = 0
        private const val STATE_RUNNING = 1
        private val TASKS = ConcurrentHashMap<String, AccessTicketRequestTask>(1)

        private fun buildTaskKey(clientKey: String, openId: String): String =
            "$clientKey-$openId"

        /**
         * Double-checked creation under the class lock, so concurrent first calls for a key end up
         * sharing one task.
         */
        fun dispatch(clientKey: String, openId: String, callback: OpenCallback<AccessTicketData>?) {
            val taskKey = buildTaskKey(clientKey, openId)
            if (TASKS[taskKey] == null) {
                synchronized(AccessTicketRequestTask::class.java) {
                    if (TASKS[taskKey] == null) {
                        TASKS[taskKey] = AccessTicketRequestTask(clientKey, openId)
                    }
                }
            }
            val task = TASKS[taskKey]
            // If the lookup still yields null, the callback (when given) receives 40001.
            if (task == null) {
                LogUtils.i(LOG_TAG, "task == null. clientKey=$clientKey openId=$openId")
                if (callback != null) {
                    callback.onFail(40001, "requestTask is null")
                }
                return
            }
            task.execute(callback)
        }

        @JvmStatic
        @WorkerThread
        private fun requestAccessTicket(
            clientKey: String,
            openId: String,
            accessCode: String
        ): OpenResult<AccessTicketData> {
            LogUtils.i(LOG_TAG, "requestAccessTicket start")
            if (TextUtils.isEmpty(clientKey)) {
                LogUtils.e(LOG_TAG, "requestAccessTicket clientKey is empty")
                return OpenResult(40004, "clientKey is empty")
            }
            // Checks run in order: an empty clientKey gives 40004, then a missing ticket guard
            // service gives 40002.
            val ticketGuardService = TicketGuardFramework.getService()
            if (ticketGuardService == null) {
                LogUtils.e(LOG_TAG, "TicketGuardService is null")
                return OpenResult(40002, "TicketGuardService is null")
            }
            // The first component is the certificate passed on in TicketProviderRequest. The
            // second is the list of header pairs to send, and a null list fails with 41102.
            val component = ticketGuardService.getProviderContent()
            val certificate = component.component1()
            val list = component.component2()
            if (list == null) {
                LogUtils.e(LOG_TAG, "requestAccessTicket providerHeaders is null")
                return OpenResult(
                    41102,
                    "providerHeaders is null"
                )
            }
            // Timing starts before the headers are built, so the measured duration covers the
            // header copy and the POST.
            val startTime = System.currentTimeMillis()
            val headerMap = HashMap<String, String>()
            // Null entries are skipped. If two pairs share a name, the later value wins.
            for (providerHeader in list) {
                if (providerHeader != null) {
                    headerMap[providerHeader.first] = providerHeader.second
                }
            }
            // The form body has the single field access_code.
            val params = HashMap<String, String>()
            params["access_code"] = accessCode
            val networkResponse = OpenNetworkManager.with(DouYinSdkContext.inst().context)
                .postUrlEncode("https://open-client.douyin.com/passport/open/get_access_ticket/", headerMap, params, false)
            // A null or unsuccessful response, a missing body and an unparsable body all map to
            // 40005.
            if (networkResponse == null || !networkResponse.isSuccessful) {
                LogUtils.e(LOG_TAG, "request  code to ticket error")
                return OpenResult(40005, "response error")
            }
            val responseBody = networkResponse.body
            if (responseBody == null) {
                LogUtils.e(LOG_TAG, "request  code to ticket error")
                return OpenResult(40005, "response error")
            }
            val jsonBody = responseBody.jsonBody()
            if (jsonBody == null) {
                return OpenResult(40005, "body is null")
            }
            val message = jsonBody.optString("message", "")
            val dataJson = jsonBody.optJSONObject("data")
            // A message other than "success", or no data object, means failure. With data, the
            // server's error_code and description are returned. Without it, 41102 carries the
            // message, which is empty when the field is absent.
            if (!TextUtils.equals(message, "success") || dataJson == null) {
                return if (dataJson != null) {
                    val description = dataJson.optString("description")
                    val errorCode = dataJson.optInt("error_code")
                    LogUtils.e(
                        LOG_TAG,
                        "error_code=$errorCode error_msg=$description logid=" + networkResponse.headers.logId
                    )
                    OpenResult(errorCode, description)
                } else {
                    OpenResult(41102, message)
                }
            }
            // Even with message "success", a non-zero data.error_code fails. optLong makes a
            // missing expire_time 0.
            val error = dataJson.optInt("error_code")
            val description = dataJson.optString("description")
            val expireTime = dataJson.optLong("expire_time")
            if (error != 0) {
                LogUtils.e(
                    LOG_TAG,
                    "error_code=$error error_msg=$description logid=" + networkResponse.headers.logId
                )
                return OpenResult(error, description)
            }
            // All response headers are handed to the ticket guard service, which produces the
            // ticket from them.
            val responseHeaders = ArrayList<Pair<String?, String?>>()
            for (header in networkResponse.headers.headerList) {
                responseHeaders.add(Pair(header.name, header.value))
            }
            val duration = System.currentTimeMillis() - startTime
            val providerResponse = ticketGuardService.handleProviderResponse(
                TicketProviderRequest(duration, certificate),
                responseHeaders
            )
            LogUtils.i(LOG_TAG, "requestAccessTicket success. expireTime=" + expireTime)
            // Success needs a non-empty ticket from handleProviderResponse; otherwise the result
            // is 41102 "ticket is empty".
            return if (providerResponse != null && !TextUtils.isEmpty(providerResponse.ticket)) {
                val ticket = providerResponse.ticket
                // Seconds, not milliseconds: 12,345 ms becomes 12. expireTime is stored exactly as
                // the server sent it.
                val updateTime = System.currentTimeMillis() / 1000
                val accessTicketData = AccessTicketData(clientKey, openId, ticket, expireTime, updateTime)
                // Saved before success is returned, so a callback that reads TicketManager already
                // finds the new ticket.
                TicketManager.getInstance().saveAccessTicket(accessTicketData)
                OpenResult(0, "success", accessTicketData)
            } else {
                OpenResult(41102, "ticket is empty")
            }
        }
    }
}
