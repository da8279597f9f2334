// Stand-in for UMeng push's device tags: with no push service, no tag is set.
package com.umeng.message.tag;

public class TagManager {
    public interface TCallBack {
        void onMessage(boolean success, Object result);
    }

    public void addTags(TCallBack callback, String... tags) {
        callback.onMessage(false, null);
    }

    public void deleteTags(TCallBack callback, String... tags) {
        callback.onMessage(false, null);
    }
}
