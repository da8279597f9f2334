// Stand-in for the Nov story SDK's reader listener (com.bytedance.sdk.nov.api.iface.INovReaderListener).
// Every map describes the reader's place: story_id, title, author, chapter_index, chapter_title,
// chapter_count, page_index, page_count.
package com.bytedance.sdk.nov.api.iface;

import android.app.Activity;

import com.bytedance.sdk.nov.api.model.NovStory;

import java.util.Map;

import kotlin.Pair;

public interface INovReaderListener {

    /** Given to onBackPressed: the host calls it when the reader may close. */
    interface INovBackCallback {
        void back();
    }

    /** The reader opened the story. */
    void onEnter(Map<? extends Object, Object> storyInfo);

    /** Another chapter is shown. The stand-in reads nothing from the answer. */
    Pair<String, String> onChapterSelected(Map<? extends Object, Object> storyInfo);

    /** Another page is shown. */
    void onPageSelected(Map<? extends Object, Object> storyInfo);

    /** The reader closed. */
    void onExit(Map<? extends Object, Object> storyInfo);

    /** True: a back press goes to onBackPressed, and the reader closes only when the host calls back. */
    boolean isDelegateBackPressed();

    void onBackPressed(Activity activity, NovStory story, INovBackCallback callback);

    /** The user turned past the last page of the last chapter. */
    void onBookEnd(Map<? extends Object, Object> storyInfo);
}
