/*
 * Each screen makes its own helper through create, which keeps only the context. isSuccess checks
 * the reply code, and handleError shows a short toast. Because of the toast, handleError must run
 * on a thread with a looper, normally the main thread.
 */
package network;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.weltetor.app.common.net.bean.BaseResponse;
import com.weltetor.app.common.net.http.ApiService;

/**
 * Reads the backend's replies for a screen: whether a reply succeeded, and telling the user why
 * one did not.
 */
public class ConfigHelper {

    /** The reply code of a successful request. */
    public static final int CODE_SUCCESS = 200;

    private final Context context;

    private ConfigHelper(Context context) {
        this.context = context;
    }

    /**
     * A helper for the screen of the given context. The service the screen makes its requests
     * with is passed too; the checks here make no request of their own and do not use it.
     */
    public static ConfigHelper create(Context context, ApiService apiService) {
        return new ConfigHelper(context);
    }

    /** True for a reply whose code is 200. */
    public boolean isSuccess(BaseResponse response) {
        // A null reply counts as a failure, so callers need no null check, and any code but 200
        // fails, even another 2xx.
        return response != null && response.getCode() == CODE_SUCCESS;
    }

    /**
     * Shows the reply's message, or a network notice when there is no reply or no message.
     */
    public void handleError(BaseResponse response) {
        String msg = response == null ? null : response.getMsg();
        // Covers both a null reply and a reply whose message is null or empty.
        if (TextUtils.isEmpty(msg)) {
            msg = "网络异常，请稍后再试";
        }
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
