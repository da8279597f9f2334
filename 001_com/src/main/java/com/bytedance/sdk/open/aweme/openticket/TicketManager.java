/*
 * Stores two kinds of tickets in private SharedPreferences and turns them into consumer request
 * headers through the ticket guard service: client tickets keyed by client key, and access tickets
 * keyed by client key plus open id. Each header lookup first tries the locally stored ticket, then
 * falls back to a blocking network refresh and asks for headers again with the new ticket. The
 * refresh methods park the calling thread on a CountDownLatch until an asynchronous callback
 * fires, so they belong on worker threads. getClientTicket and getAccessTicket run the same
 * local-then-refresh flow on a submitted background task and report through a callback. init
 * should run before any header call, because it initialises the ticket guard framework whose
 * service fetchConsumerHeaders needs.
 */
package com.bytedance.sdk.open.aweme.openticket;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.bytedance.android.sdk.bdticketguard.ConsumerRequest;
import com.bytedance.android.sdk.bdticketguard.ILogger;
import com.bytedance.android.sdk.bdticketguard.IMonitor;
import com.bytedance.android.sdk.bdticketguard.TicketGuardFramework;
import com.bytedance.android.sdk.bdticketguard.TicketGuardInitParam;
import com.bytedance.android.sdk.bdticketguard.TicketGuardService;
import com.bytedance.sdk.open.aweme.commonbase.OpenEvent;
import com.bytedance.sdk.open.aweme.commonbase.net.OpenNetworkManager;
import com.bytedance.sdk.open.aweme.core.OpenCallback;
import com.bytedance.sdk.open.aweme.core.OpenResult;
import com.bytedance.sdk.open.aweme.core.api.OpenApiFactoryManager;
import com.bytedance.sdk.open.aweme.init.DouYinSdkContext;
import com.bytedance.sdk.open.aweme.openticket.openmodel.AccessTicketData;
import com.bytedance.sdk.open.aweme.utils.LogUtils;
import com.bytedance.sdk.open.aweme.utils.OpenUtils;
import com.bytedance.sdk.open.aweme.utils.ThreadUtils;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

public class TicketManager {
    private static final String TAG = "TicketManager";

    /**
     * Preference file names for the two stores; keeping them apart lets client tickets be keyed by
     * client key alone while access tickets use the combined key.
     */
    private static final String accessTicketSpName = "dy_open_access_ticket_sp";
    private static final String clientTicketSpName = "dy_open_client_ticket_sp";
    /**
     * Both stores are opened when the single instance is constructed, so the SDK context must
     * already hold a Context before getInstance is first called. Mode 0 is Context.MODE_PRIVATE.
     */
    private final SharedPreferences accessTicketPrefs = DouYinSdkContext.inst().getContext().getSharedPreferences(accessTicketSpName, 0);
    private final SharedPreferences clientTicketPrefs = DouYinSdkContext.inst().getContext().getSharedPreferences(clientTicketSpName, 0);
    /**
     * volatile is required by the double-checked locking in getInstance, so that other threads
     * never see a partly built instance.
     */
    private static volatile TicketManager instance;

    private TicketManager() {
    }

    /**
     * Registers the ticket API factory, starts the ticket guard framework and adds the retry
     * interceptor to the network stack. Header lookups rely on the framework being started,
     * because fetchConsumerHeaders returns null while its service is unavailable.
     */
    public void init(final Context context) {
        LogUtils.i("TicketManager", "init start");
        OpenApiFactoryManager.getInst().registerOpenApiFactory(new TicketApiFactory());
        TicketGuardFramework.tryInit(new TicketGuardInitParam() {
            @Override
            public Context getApplicationContext() {
                // The application context is handed over rather than the caller's context, so the
                // framework does not keep an Activity alive.
                return context.getApplicationContext();
            }

            @Override
            public ILogger getLogger() {
                return new ILogger() {
                    @Override
                    public void log(String tag, String message) {
                        LogUtils.i(tag, message);
                    }
                };
            }

            @Override
            public IMonitor getMonitor() {
                return new IMonitor() {
                    @Override
                    public void onEvent(String eventName, JSONObject jSONObject) {
                        // Monitor events from the framework are flushed as SDK events only when
                        // OpenUtils.isInternal() is true; otherwise they are dropped.
                        if (OpenUtils.isInternal()) {
                            new OpenEvent.Builder(eventName).build().flush();
                        }
                    }
                };
            }
        });
        OpenNetworkManager.addInterceptor(new TicketRetryInterceptor());
        LogUtils.i("TicketManager", "init end");
    }

    /**
     * Sent by getHeadersForAct only after both the stored ticket and a fresh one failed to produce
     * headers.
     */
    private void reportAccessTicketHeadEmpty(String clientKey, String openId, String path) {
        new OpenEvent.Builder("dysdk_access_ticket_head_empty").kv("open_id", openId).kv("client_key", clientKey).kv("path", path)
                .build().flush();
    }

    /**
     * Sent by getClientHeaders on every call, including successes, which carry err_code 0 and msg
     * "success".
     */
    private void reportClientTicketHeaderEvent(int errCode, String errMsg, String path) {
        new OpenEvent.Builder("dysdk_client_ticket_header_event").kv("err_code", errCode).kv("err_msg", errMsg).kv("path", path)
                .build().flush();
    }

    // Wraps the caller's callback so failures are logged and a null callback is tolerated.
    private OpenCallback<String> wrapStringCallback(final OpenCallback<String> openCallback) {
        // Forwards both outcomes unchanged to the wrapped callback, so callers may pass null and
        // still have errors written to the log.
        return new OpenCallback<String>() {
            @Override
            public void onSuccess(String result) {
                OpenCallback callback = openCallback;
                if (callback != null) {
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onFail(int errCode, String msg) {
                LogUtils.e(TAG, "errCode=" + errCode + " msg=" + msg);
                OpenCallback callback = openCallback;
                if (callback != null) {
                    callback.onFail(errCode, msg);
                }
            }
        };
    }

    /**
     * Access tickets are stored under this combined key; for example clientKey "abc" and openId
     * "u1" give "abc--u1".
     */
    private String buildAccessTicketKey(String clientKey, String openId) {
        return clientKey + "--" + openId;
    }

    /**
     * Returns early without touching storage when either id is empty. apply() writes in the
     * background, and any exception is logged instead of thrown.
     */
    public void removeAccessTicket(String clientKey, String openId) {
        if (TextUtils.isEmpty(clientKey)) {
            LogUtils.e(TAG, "clientKey is empty");
            return;
        }
        if (TextUtils.isEmpty(openId)) {
            LogUtils.e(TAG, "openId is empty");
            return;
        }
        try {
            String key = buildAccessTicketKey(clientKey, openId);
            this.accessTicketPrefs.edit().remove(key).apply();
        } catch (Exception e) {
            LogUtils.e(TAG, "removeAccessTicket", e);
        }
        LogUtils.i(TAG, "removeAccessTicket client_key=", clientKey, " open_id=", openId);
    }

    /**
     * Overwrites any earlier ticket for the same client key. Called only from freshClientTicket
     * after a successful fetch, so the value is whatever that fetch returned.
     */
    private void saveClientTicket(String clientKey, String clientTicket) {
        this.clientTicketPrefs.edit().putString(clientKey, clientTicket).apply();
        LogUtils.i(TAG, "saveClientTicket,client_key=", clientKey);
    }

    /**
     * Client ticket header lookup. It returns 40004 for an empty client key and passes a failed
     * refresh's code and message through. If headers still cannot be built after a successful
     * refresh, or a step throws, it returns 41002.
     */
    @NonNull
    @WorkerThread
    private OpenResult<List<Pair<String, String>>> getHeadersForClientTicket(String clientKey, String path) {
        LogUtils.i(TAG, "getHeaderForCTKtWithRefresh, clientKey=", clientKey, " path=", path);
        if (TextUtils.isEmpty(clientKey)) {
            LogUtils.e(TAG, "clientKey is empty");
            return new OpenResult<>(40004, "clientKey is empty");
        }
        // A stored ticket is tried first. A null header list or an exception here is not final:
        // control falls through to the refresh below.
        if (!TextUtils.isEmpty(this.clientTicketPrefs.getString(clientKey, ""))) {
            try {
                List<Pair<String, String>> clientConsumerHeaders = getClientConsumerHeaders(clientKey, path);
                if (clientConsumerHeaders != null) {
                    return new OpenResult<>(0, "success", clientConsumerHeaders);
                }
            } catch (Exception e) {
                LogUtils.e(TAG, e);
            }
        }
        try {
            // On success freshClientTicket has already written the new ticket to
            // clientTicketPrefs, which is why the next line can read it back by client key.
            OpenResult<String> freshClientTicket = freshClientTicket(clientKey);
            if (!freshClientTicket.isSuccess()) {
                return new OpenResult<>(freshClientTicket.getErrCode(), freshClientTicket.getMsg());
            }
            List<Pair<String, String>> refreshedHeaders = getClientConsumerHeaders(clientKey, path);
            if (refreshedHeaders != null) {
                return new OpenResult<>(0, "success", refreshedHeaders);
            }
        } catch (Exception e) {
            LogUtils.e(TAG, e);
        }
        return new OpenResult<>(41002, "get consumer header error");
    }

    /**
     * Turns the asynchronous access ticket request into a blocking call. The one-element array
     * lets the anonymous callback hand its result out, and countDown after the write means await
     * sees the stored value. Interruption or any other exception becomes code 41102 with the
     * exception's message.
     */
    @NonNull
    @WorkerThread
    public OpenResult<AccessTicketData> freshAccessTicket(String clientKey, String openId) {
        try {
            LogUtils.d(TAG, "freshAccessTicket start");
            final OpenResult[] openResultArr = {null};
            final CountDownLatch countDownLatch = new CountDownLatch(1);
            AccessTicketRequestTask.Companion.dispatch(clientKey, openId, new OpenCallback<AccessTicketData>() {
                @Override
                public void onSuccess(AccessTicketData accessTicketData) {
                    openResultArr[0] = new OpenResult<>(0, "success", accessTicketData);
                    countDownLatch.countDown();
                }

                @Override
                public void onFail(int errCode, String msg) {
                    openResultArr[0] = new OpenResult<>(errCode, msg);
                    countDownLatch.countDown();
                }
            });
            // Block until the request reports back.
            countDownLatch.await();
            // Covers the case where the latch opened without a result being written into the
            // holder.
            if (openResultArr[0] == null) {
                return new OpenResult<>(41102, "freshAccessTicket exception");
            }
            LogUtils.d(TAG, "freshAccessTicket end");
            return openResultArr[0];
        } catch (Exception e) {
            LogUtils.e(TAG, e);
            return new OpenResult<>(41102, e.getMessage());
        }
    }

    /**
     * Uses the same latch pattern as freshAccessTicket and also blocks its caller until the fetch
     * reports back. Failures and exceptions here use code 41002 instead of 41102.
     */
    public OpenResult<String> freshClientTicket(String clientKey) {
        try {
            final OpenResult[] openResultArr = {null};
            final CountDownLatch countDownLatch = new CountDownLatch(1);
            ClientTicketFetcher.INSTANCE.fetch(clientKey, new OpenCallback<String>() {
                @Override
                public void onSuccess(String ticket) {
                    openResultArr[0] = new OpenResult<>(0, "success", ticket);
                    countDownLatch.countDown();
                }

                @Override
                public void onFail(int errCode, String msg) {
                    openResultArr[0] = new OpenResult<>(errCode, msg);
                    countDownLatch.countDown();
                }
            });
            // Block until the request reports back.
            countDownLatch.await();
            OpenResult openResult = openResultArr[0];
            if (openResult == null) {
                return new OpenResult<>(41002, "freshClientTicket exception");
            }
            if (openResult.isSuccess()) {
                // Only a successful result is persisted. The data is cast to String, matching the
                // OpenCallback<String> given to the fetcher.
                saveClientTicket(clientKey, (String) openResultArr[0].getData());
            }
            return openResultArr[0];
        } catch (Exception e) {
            LogUtils.e(TAG, e);
            return new OpenResult<>(41002, e.getMessage());
        }
    }

    /**
     * Reads the stored client ticket and asks for headers with up to 3 attempts. When no ticket is
     * stored the target is the empty default rather than null.
     */
    public List<Pair<String, String>> getClientConsumerHeaders(String clientKey, String path) throws JSONException {
        if (TextUtils.isEmpty(clientKey)) {
            LogUtils.e(TAG, "getConsumerHeaderForClientTicket clientKey is empty");
            return null;
        }
        return fetchConsumerHeaders(this.clientTicketPrefs.getString(clientKey, ""), path, 3);
    }

    /**
     * Returns null when the data is null, when either id is empty, or when isExpire() is false.
     * Only a ticket that passes all three checks reaches fetchConsumerHeaders, which gets 3
     * attempts.
     */
    public List<Pair<String, String>> getConsumerHeaders(AccessTicketData accessTicketData, String path) throws JSONException {
        LogUtils.i(TAG, "getConsumerHeaders, ticketData=", accessTicketData);
        if (accessTicketData == null) {
            LogUtils.i(TAG, "getConsumerHeaderForAct fail. ticketData is empty");
            return null;
        } else if (TextUtils.isEmpty(accessTicketData.getClientKey()) || TextUtils.isEmpty(accessTicketData.getOpenId())) {
            LogUtils.i(TAG, "getConsumerHeaderForAct fail. openId or clientKey is empty");
            return null;
        } else if (!accessTicketData.isExpire()) {
            LogUtils.i(TAG, "getConsumerHeaderForAct fail, ticket is invalid. ExpireTime=",
                    accessTicketData.getExpireTime(), "currentTime=", System.currentTimeMillis());
            return null;
        } else {
            List<Pair<String, String>> fetchConsumerHeaders = fetchConsumerHeaders(accessTicketData.getTicket(), path, 3);
            LogUtils.i(TAG, "getConsumerHeaders end. consumerHeaders=", fetchConsumerHeaders);
            return fetchConsumerHeaders;
        }
    }

    /**
     * Access ticket header lookup. It returns 40004 for an empty id and passes a failed refresh's
     * code and message through. Any other failure removes the stored ticket, reports an event and
     * returns 41102.
     */
    @NonNull
    @WorkerThread
    private OpenResult<List<Pair<String, String>>> getHeadersForAct(String clientKey, String openId, String path) {
        LogUtils.i(TAG, "getHeaderForActWithRefresh, client_key=", clientKey, " openId=", openId, "path=", path);
        if (TextUtils.isEmpty(clientKey)) {
            LogUtils.e(TAG, "clientKey is empty");
            return new OpenResult<>(40004, "clientKey is empty");
        }
        if (TextUtils.isEmpty(openId)) {
            LogUtils.e(TAG, "openId is empty");
            return new OpenResult<>(40004, "openId is empty");
        }
        AccessTicketData localAccessTicket = getLocalAccessTicket(clientKey, openId);
        // The stored ticket is reused only when isExpire() is true. getConsumerHeaders checks this
        // again, and a null result or an exception falls through to the refresh.
        if (localAccessTicket != null && localAccessTicket.isExpire()) {
            try {
                List<Pair<String, String>> consumerHeaders = getConsumerHeaders(localAccessTicket, path);
                if (consumerHeaders != null) {
                    return new OpenResult<>(0, "success", consumerHeaders);
                }
            } catch (Exception e) {
                LogUtils.e(TAG, e);
            }
        }
        try {
            OpenResult<AccessTicketData> freshAccessTicket = freshAccessTicket(clientKey, openId);
            if (!freshAccessTicket.isSuccess()) {
                return new OpenResult<>(freshAccessTicket.getErrCode(), freshAccessTicket.getMsg());
            }
            // The refreshed data goes straight to getConsumerHeaders; nothing in this method reads
            // it back from accessTicketPrefs.
            List<Pair<String, String>> refreshedHeaders = getConsumerHeaders(freshAccessTicket.getData(), path);
            if (refreshedHeaders != null) {
                return new OpenResult<>(0, "success", refreshedHeaders);
            }
        } catch (Exception e) {
            LogUtils.e(TAG, e);
        }
        LogUtils.e(TAG, "get consumer header error");
        // Dropping the stored ticket means the next lookup for this pair skips the local step and
        // goes straight to a refresh.
        removeAccessTicket(clientKey, openId);
        reportAccessTicketHeadEmpty(clientKey, openId, path);
        return new OpenResult<>(41102, "get consumer header error");
    }

    /**
     * Returns the stored ticket only if its JSON parses and its ticket, client key and open id are
     * all non-empty. isExpire() is not checked here, and callers apply that test themselves.
     */
    public AccessTicketData getLocalAccessTicket(String clientKey, String openId) {
        if (TextUtils.isEmpty(clientKey)) {
            LogUtils.e(TAG, "clientKey is empty");
            return null;
        } else if (TextUtils.isEmpty(openId)) {
            LogUtils.e(TAG, "openId is empty");
            return null;
        } else {
            String buildAccessTicketKey = buildAccessTicketKey(clientKey, openId);
            String ticketJson = this.accessTicketPrefs.getString(buildAccessTicketKey, null);
            if (ticketJson == null) {
                LogUtils.e(TAG, "getAccessTicket fail, ticketSpString == null. clientKey=", clientKey, " openId=", openId);
                return null;
            }
            AccessTicketData fromJson = AccessTicketJson.INSTANCE.fromJson(ticketJson);
            if (fromJson == null) {
                LogUtils.e(TAG, "getAccessTicket fail, accessTicketData == null. clientKey=", clientKey, " openId=", openId);
                return null;
            } else if (!TextUtils.isEmpty(fromJson.getTicket()) && !TextUtils.isEmpty(fromJson.getClientKey())
                    && !TextUtils.isEmpty(fromJson.getOpenId())) {
                return fromJson;
            } else {
                LogUtils.e(TAG, "getAccessTicket fail. getTicket=", fromJson.getTicket());
                return null;
            }
        }
    }

    /**
     * Runs the client ticket lookup and reports its outcome as an event before returning the
     * result unchanged.
     */
    @NonNull
    @WorkerThread
    public OpenResult<List<Pair<String, String>>> getClientHeaders(String clientKey, String path) {
        OpenResult<List<Pair<String, String>>> headersForClientTicket = getHeadersForClientTicket(clientKey, path);
        reportClientTicketHeaderEvent(headersForClientTicket.getErrCode(), headersForClientTicket.getMsg(), path);
        return headersForClientTicket;
    }

    /**
     * The key comes from the data's own ids, which are not checked for emptiness. A null open id
     * with client key "abc" is stored under "abc--null" through string concatenation.
     * Serialisation or storage errors are logged and swallowed.
     */
    public void saveAccessTicket(AccessTicketData accessTicketData) {
        if (accessTicketData == null) {
            LogUtils.e(TAG, "saveAccessTicket accessTicketData is null");
            return;
        }
        try {
            String buildAccessTicketKey = buildAccessTicketKey(accessTicketData.getClientKey(), accessTicketData.getOpenId());
            String json = AccessTicketJson.INSTANCE.toJson(accessTicketData);
            this.accessTicketPrefs.edit().putString(buildAccessTicketKey, json).apply();
            LogUtils.i(TAG, "saveAccessTicket client_key=", accessTicketData.getClientKey(),
                    " open_id=", accessTicketData.getOpenId());
        } catch (Exception e) {
            LogUtils.e(TAG, "saveAccessTicket", e);
        }
    }

    /**
     * Empty client keys are ignored. Otherwise the stored entry is deleted in the background
     * through apply().
     */
    public void removeClientTicket(String clientKey) {
        if (TextUtils.isEmpty(clientKey)) {
            LogUtils.e(TAG, "clientKey is empty");
            return;
        }
        this.clientTicketPrefs.edit().remove(clientKey).apply();
        LogUtils.i(TAG, "removeClientTicket, client_key=", clientKey);
    }

    /**
     * Returns null for an empty client key and "" when no ticket is stored. Callers test with
     * TextUtils.isEmpty, which treats both the same.
     */
    public String getLocalClientTicket(String clientKey) {
        if (TextUtils.isEmpty(clientKey)) {
            LogUtils.e(TAG, "clientKey is empty");
            return null;
        }
        return this.clientTicketPrefs.getString(clientKey, "");
    }

    /**
     * Reports a client ticket through the callback from inside a task submitted to ThreadUtils. A
     * non-empty stored ticket is returned as it is; otherwise a blocking refresh runs within that
     * task, and its result both reaches the callback and is saved on success.
     */
    @WorkerThread
    public void getClientTicket(final String clientKey, final OpenCallback<String> openCallback) {
        ThreadUtils.summit(new Runnable() {
            @Override
            public void run() {
                // Going through wrapCallback means a null callback is tolerated and every onFail
                // is also logged.
                OpenCallback wrapStringCallback = TicketManager.wrapCallback(TicketManager.this, openCallback);
                if (TextUtils.isEmpty(clientKey)) {
                    LogUtils.e(TicketManager.TAG, "clientKey is empty");
                    wrapStringCallback.onFail(40004, "clientKey is empty");
                    return;
                }
                String localClientTicket = TicketManager.this.getLocalClientTicket(clientKey);
                if (!TextUtils.isEmpty(localClientTicket)) {
                    LogUtils.d(TicketManager.TAG, "local clientTicket is exist");
                    wrapStringCallback.onSuccess(localClientTicket);
                    return;
                }
                OpenResult<String> freshClientTicket = TicketManager.this.freshClientTicket(clientKey);
                if (freshClientTicket == null) {
                    wrapStringCallback.onFail(40001, "freshClientTicketV2 error");
                    return;
                }
                if (freshClientTicket.isSuccess()) {
                    wrapStringCallback.onSuccess((String) freshClientTicket.getData());
                } else {
                    wrapStringCallback.onFail(freshClientTicket.getErrCode(), freshClientTicket.getMsg());
                }
            }
        });
    }

    /**
     * Same flow as getClientTicket but for access tickets. The callback is null-checked inline
     * instead of wrapped, so failures reach the callback without the wrapper's error log.
     */
    public void getAccessTicket(final String clientKey, final String openId, final OpenCallback<AccessTicketData> openCallback) {
        ThreadUtils.summit(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(clientKey)) {
                    LogUtils.e(TicketManager.TAG, "clientKey is empty");
                    OpenCallback callback = openCallback;
                    if (callback != null) {
                        callback.onFail(40004, "clientKey is empty");
                    }
                    return;
                }
                if (TextUtils.isEmpty(openId)) {
                    LogUtils.e(TicketManager.TAG, "openId is empty");
                    OpenCallback callback = openCallback;
                    if (callback != null) {
                        callback.onFail(40004, "openId is empty");
                    }
                    return;
                }
                AccessTicketData localAccessTicket = TicketManager.this.getLocalAccessTicket(clientKey, openId);
                // A stored ticket counts as usable only when its ticket string is non-empty and
                // isExpire() is true; anything else triggers a refresh.
                if (localAccessTicket != null && !TextUtils.isEmpty(localAccessTicket.getTicket()) && localAccessTicket.isExpire()) {
                    LogUtils.d(TicketManager.TAG, "local clientTicket is exist");
                    OpenCallback callback = openCallback;
                    if (callback != null) {
                        callback.onSuccess(localAccessTicket);
                    }
                    return;
                }
                // Unlike freshClientTicket, this path does not call saveAccessTicket on the
                // fetched data in the code shown here.
                OpenResult<AccessTicketData> freshAccessTicket = TicketManager.this.freshAccessTicket(clientKey, openId);
                if (freshAccessTicket == null) {
                    OpenCallback callback = openCallback;
                    if (callback != null) {
                        callback.onFail(40001, "initAccessTicket error");
                    }
                    return;
                }
                if (freshAccessTicket.isSuccess()) {
                    OpenCallback callback = openCallback;
                    if (callback != null) {
                        callback.onSuccess((AccessTicketData) freshAccessTicket.getData());
                    }
                } else {
                    OpenCallback callback = openCallback;
                    if (callback != null) {
                        callback.onFail(freshAccessTicket.getErrCode(), freshAccessTicket.getMsg());
                    }
                }
            }
        });
    }

    // Asks the ticket guard service for consumer headers, trying up to the given number of times.
    public List<Pair<String, String>> fetchConsumerHeaders(final String ticket, final String path, int maxAttempts) throws JSONException {
        // Without a service no attempt is made at all and the method returns null. This happens,
        // for example, before init has started the framework.
        TicketGuardService service = TicketGuardFramework.INSTANCE.getService();
        if (service == null) {
            LogUtils.e(TAG, "TicketGuardService is null");
            return null;
        }
        // Each attempt builds a fresh request with the same target and path. The loop returns the
        // first non-null list. When maxAttempts is 0 or less, no attempt is made and the method returns
        // null.
        for (int attempt = 0; attempt < maxAttempts; attempt++) {
            // Each attempt wraps the same ticket and path as the request's target and path. With
            // maxAttempts 3, a service that returns null twice and a list on the third call makes
            // the method return that list.
            List<Pair<String, String>> list = service.getConsumerHeaders(new ConsumerRequest() {
                @Override
                @NonNull
                public String getTarget() {
                    return ticket;
                }

                @Override
                @NonNull
                public String getPath() {
                    return path;
                }
            });
            if (list != null) {
                return list;
            }
        }
        LogUtils.e(TAG, "getConsumerHeaders fail");
        return null;
    }

    /**
     * Static bridge to the private wrapper, used from the anonymous Runnable in getClientTicket;
     * it takes and returns raw OpenCallback types.
     */
    public static OpenCallback wrapCallback(TicketManager ticketManager, OpenCallback openCallback) {
        return ticketManager.wrapStringCallback(openCallback);
    }

    /**
     * Double-checked locking: the unsynchronised read skips the lock once the instance exists, and
     * the second check inside the lock stops two threads from both constructing one.
     */
    public static TicketManager getInstance() {
        if (instance == null) {
            synchronized (TicketManager.class) {
                if (instance == null) {
                    instance = new TicketManager();
                }
            }
        }
        return instance;
    }

    /**
     * Public entry point for access ticket headers. Unlike getClientHeaders it reports no event on
     * success; an event is sent only on the failure path inside getHeadersForAct.
     */
    @NonNull
    @WorkerThread
    public OpenResult<List<Pair<String, String>>> getActHeaders(String clientKey, String openId, String path) {
        return getHeadersForAct(clientKey, openId, path);
    }
}
