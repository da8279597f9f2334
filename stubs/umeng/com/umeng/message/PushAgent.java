// Stand-in for UMeng push: no push service can be reached here, so registration answers that push
// is not available, and switching push on or off only answers success (the app keeps its switch).
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.message.tag.TagManager;

public class PushAgent {
    private static PushAgent instance;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final TagManager tagManager = new TagManager();

    public interface AliasCallback {
        void onMessage(boolean success, String message);
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void register(IUmengRegisterCallback callback) {
        main.post(() -> callback.onFailure("-1", "push is not available"));
    }

    public void enable(IUmengCallback callback) {
        main.post(callback::onSuccess);
    }

    public void disable(IUmengCallback callback) {
        main.post(callback::onSuccess);
    }

    /**
     * Always posts a failure to the main thread, while UMeng push would bind the alias to this
     * device's push registration.
     */
    public void setAlias(String alias, String type, AliasCallback callback) {
        main.post(() -> callback.onMessage(false, "push is not available"));
    }

    public TagManager getTagManager() {
        return tagManager;
    }
}
