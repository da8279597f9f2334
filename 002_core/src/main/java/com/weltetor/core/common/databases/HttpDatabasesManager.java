/*
 * Stores HTTP requests that failed in a SQLite table and replays them later. saveFailedRequest
 * writes a row, and getPendingRequests reads the rows still under their retry limit.
 * retryPendingRequests sends those rows one by one on a new thread, deleting a row on success, and
 * on failure raising its retry count or deleting it once the limit is reached. init must run
 * first, because every read and write goes through the base class checks on db.
 */
package com.weltetor.core.common.databases;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.weltetor.core.common.http.HttpNetworkClient;
import com.weltetor.core.common.http.callback.HttpNetworkCallback;
import com.weltetor.core.common.http.callback.HttpNetworkError;
import com.weltetor.core.common.http.callback.HttpNetworkRequest;
import com.weltetor.core.common.http.callback.HttpNetworkResponse;
import com.weltetor.core.common.http.utils.SdkLog;
import com.weltetor.core.common.interfaces.OnItemCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpDatabasesManager extends BaseDatabasesManager {
    /**
     * When true, sendRequest skips the network and reports every replay as a failure, so retry
     * counts still advance and rows still expire.
     */
    public static boolean isHttpDebug = false;
    private RequestDatabaseHelper dbHelper;
    private Context context;
    private static HttpDatabasesManager instance;
    private static final String TAG = "网络数据库管理";

    private HttpDatabasesManager() {
    }

    /**
     * Synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized HttpDatabasesManager getInstance() {
        if (instance == null) {
            instance = new HttpDatabasesManager();
        }
        return instance;
    }

    @Override
    public void init(Context ctx) {
        // Keeps the application context rather than the caller's; getWritableDatabase creates the
        // file and table on first use through RequestDatabaseHelper.onCreate.
        context = ctx.getApplicationContext();
        dbHelper = new RequestDatabaseHelper(context);
        db = dbHelper.getWritableDatabase();
    }

    /**
     * 保存失败的请求到数据库
     */
    public boolean saveFailedRequest(String url, String method, String headers,
                                     String body, int maxRetries, int priority) {
        // An empty url or method returns false without writing, since both columns are NOT NULL.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(method)) {
            return false;
        }

        ContentValues values = new ContentValues();
        values.put(RequestDatabaseHelper.COLUMN_URL, url);
        values.put(RequestDatabaseHelper.COLUMN_METHOD, method);
        values.put(RequestDatabaseHelper.COLUMN_HEADERS, headers);
        values.put(RequestDatabaseHelper.COLUMN_BODY, body);
        // Save time in milliseconds; it orders rows of equal priority, oldest first.
        values.put(RequestDatabaseHelper.COLUMN_TIMESTAMP, System.currentTimeMillis());
        // retry_count is not put, so the column default of 0 applies to each new row.
        values.put(RequestDatabaseHelper.COLUMN_MAX_RETRIES, maxRetries);
        values.put(RequestDatabaseHelper.COLUMN_PRIORITY, priority);

        long id = insert(RequestDatabaseHelper.TABLE_REQUESTS, values);
        // Insert returns -1 on failure, which becomes false.
        return id != -1;
    }

    /**
     * 获取所有待重试的请求
     */
    public List<NetworkRequest> getPendingRequests() {
        List<NetworkRequest> requests = new ArrayList<>();
        Cursor cursor = null;

        try {
            // Selects rows whose retry_count is still below max_retries, highest priority first
            // and, within one priority, oldest timestamp first; for example, a priority 2 row
            // saved later is returned before a priority 0 row saved earlier.
            cursor = query(
                    RequestDatabaseHelper.TABLE_REQUESTS,
                    null,
                    RequestDatabaseHelper.COLUMN_RETRY_COUNT + " < " +
                            RequestDatabaseHelper.COLUMN_MAX_RETRIES,
                    null,
                    null,
                    null,
                    RequestDatabaseHelper.COLUMN_PRIORITY + " DESC, " +
                            RequestDatabaseHelper.COLUMN_TIMESTAMP + " ASC"
            );

            // moveToFirst is false when there are no rows, so an empty table gives an empty list,
            // never null.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    NetworkRequest request = new NetworkRequest();
                    request.id = cursor.getLong(
                            cursor.getColumnIndexOrThrow(RequestDatabaseHelper.COLUMN_ID));
                    request.url = cursor.getString(
                            cursor.getColumnIndexOrThrow(RequestDatabaseHelper.COLUMN_URL));
                    request.method = cursor.getString(
                            cursor.getColumnIndexOrThrow(RequestDatabaseHelper.COLUMN_METHOD));
                    request.headers = cursor.getString(
                            cursor.getColumnIndexOrThrow(RequestDatabaseHelper.COLUMN_HEADERS));
                    request.body = cursor.getString(
                            cursor.getColumnIndexOrThrow(RequestDatabaseHelper.COLUMN_BODY));
                    request.timestamp = cursor.getLong(
                            cursor.getColumnIndexOrThrow(RequestDatabaseHelper.COLUMN_TIMESTAMP));
                    request.retryCount = cursor.getInt(
                            cursor.getColumnIndexOrThrow(RequestDatabaseHelper.COLUMN_RETRY_COUNT));
                    request.maxRetries = cursor.getInt(
                            cursor.getColumnIndexOrThrow(RequestDatabaseHelper.COLUMN_MAX_RETRIES));
                    request.priority = cursor.getInt(
                            cursor.getColumnIndexOrThrow(RequestDatabaseHelper.COLUMN_PRIORITY));

                    requests.add(request);
                } while (cursor.moveToNext());
            }
        } finally {
            // Closing in finally releases the cursor even when a column lookup throws.
            if (cursor != null) {
                cursor.close();
            }
        }

        return requests;
    }

    /**
     * 更新请求的重试计数
     */
    public boolean incrementRetryCount(long requestId) {
        Cursor cursor = null;
        try {
            // 先查询当前重试计数
            cursor = query(
                    RequestDatabaseHelper.TABLE_REQUESTS,
                    new String[]{RequestDatabaseHelper.COLUMN_RETRY_COUNT},
                    RequestDatabaseHelper.COLUMN_ID + " = ?",
                    new String[]{String.valueOf(requestId)},
                    null, null, null
            );

            // A missing id skips the update and falls through to false.
            if (cursor != null && cursor.moveToFirst()) {
                int currentRetryCount = cursor.getInt(0);

                ContentValues values = new ContentValues();
                // The read and the write are two separate statements with no transaction; the
                // stored value plus one is written, so 1 becomes 2.
                values.put(RequestDatabaseHelper.COLUMN_RETRY_COUNT, currentRetryCount + 1);

                int rowsAffected = update(
                        RequestDatabaseHelper.TABLE_REQUESTS,
                        values,
                        RequestDatabaseHelper.COLUMN_ID + " = ?",
                        new String[]{String.valueOf(requestId)}
                );

                return rowsAffected > 0;
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return false;
    }

    /**
     * 删除成功的请求记录
     */
    public boolean deleteSuccessfulRequest(long requestId) {
        // Also removes rows that have used up their retries and rows emptied by clear, not only
        // successful ones; returns false when no row has that id.
        int rowsAffected = delete(
                RequestDatabaseHelper.TABLE_REQUESTS,
                RequestDatabaseHelper.COLUMN_ID + " = ?",
                new String[]{String.valueOf(requestId)}
        );
        return rowsAffected > 0;
    }

    public void retryPendingRequests() {
        // The list is read once on the caller's thread; rows saved after this point wait for the
        // next call.
        final List<NetworkRequest> pendingRequests = getPendingRequests();
        SdkLog.debug(TAG, "数据库存量:" + pendingRequests.size());
        if (pendingRequests.isEmpty()) {
            return;
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                // Sends in list order, so priority and then age decide which goes first.
                for (int i = 0; i < pendingRequests.size(); i++) {
                    final NetworkRequest request = pendingRequests.get(i);
                    SdkLog.debug(TAG, request.print());
                    sendRequest(request, new OnItemCallback<NetworkRequest>() {
                        @Override
                        public void onItemCallback(NetworkRequest itemData, boolean isSuccess) {
                            if (isSuccess) {
                                SdkLog.debug(TAG, "请求成功:" + itemData.id);
                                deleteSuccessfulRequest(itemData.id);
                            } else {
                                SdkLog.debug(TAG, "请求失败:" + itemData.id);
                                // The database count is raised first, but the check below uses the
                                // count from the snapshot: with retryCount 2 and maxRetries 3, 2 +
                                // 1 reaches 3 and the row is deleted, while retryCount 0 leaves
                                // the row with count 1.
                                incrementRetryCount(itemData.id);

                                // 检查是否已达到最大重试次数
                                if (itemData.retryCount + 1 >= itemData.maxRetries) {
                                    deleteSuccessfulRequest(itemData.id);
                                }
                            }
                        }
                    });
                    // The 10 second pause comes only between sends, not after the last one, and
                    // the loop does not wait for a request's callback before pausing.
                    if (i < pendingRequests.size() - 1) {
                        try {
                            // 10秒
                            Thread.sleep(1000 * 10);
                        } catch (InterruptedException e) {
                            SdkLog.error(TAG, "重试请求线程被中断");
                            // An interrupt ends the loop; requests not yet sent stay in the table
                            // with unchanged counts.
                            break;
                        }
                    }
                }
            }
        }).start();
    }

    private void sendRequest(final NetworkRequest request,
                             final OnItemCallback<NetworkRequest> callback) {
        if (isHttpDebug) {
            callback.onItemCallback(request, false);
            return;
        }
        try {
            HttpNetworkRequest postRequest = new HttpNetworkRequest(request.url);
            postRequest.setMethod(request.method);
            // Headers are stored as a JSON object string; null or empty means no headers, and each
            // key is added with its value read as a string.
            JSONObject jsonObject = new JSONObject(TextUtils.isEmpty(request.headers) ? "{}" : request.headers);
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                postRequest.addHeader(key, jsonObject.getString(key));
            }
            postRequest.setRequestBody(request.body);
            postRequest.setSdkResetRequest(true);
            HttpNetworkClient.sendRequest(postRequest, new HttpNetworkCallback() {
                // Cancellation calls no callback, so the row is neither deleted nor counted and
                // stays pending.
                @Override
                public void onCancel() {

                }

                @Override
                public void onSuccess(HttpNetworkResponse response) {
                    callback.onItemCallback(request, true);
                }

                @Override
                public void onError(HttpNetworkError error) {
                    callback.onItemCallback(request, false);
                }
            });
        } catch (JSONException e) {
            // Headers that are not valid JSON count as a failed attempt, so the row is charged a
            // retry without being sent.
            SdkLog.error(TAG, "请求头解析失败:" + request.id);
            callback.onItemCallback(request, false);
        }
    }

    /**
     * 清空所有请求
     */
    public void clear() {
        // Only pending rows are removed: rows whose retry_count has reached max_retries are not
        // returned by getPendingRequests and stay in the table.
        List<NetworkRequest> requests = getPendingRequests();
        for (NetworkRequest request : requests) {
            deleteSuccessfulRequest(request.id);
        }
    }

    private void startTimer() {

    }


    /**
     * 网络请求数据模型
     */
    public static class NetworkRequest {
        /**
         * Plain mutable copy of one table row, filled by getPendingRequests; retryCount is the
         * value at read time and is not updated when the database count changes.
         */
        public long id;
        public String url;
        public String method;
        public String headers;
        public String body;
        public long timestamp;
        public int retryCount;
        public int maxRetries;
        public int priority;

        public String print() {
            // Multi-line log text with each field between bars; id is left out.
            return "|url = " + url + "|\n|method = " + method + "|\n|headers = " + headers + "|\n|body = " + body + "|\n|timestamp = " + timestamp + "|\n|retryCount = " + retryCount + "|\n|maxRetries = " + maxRetries + "|\n|priority = " + priority + "|\n";
        }
    }
}
