// Stand-in for the DJX short-drama SDK's drama listener
// (com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener). The stand-in widget calls these as the
// user's actions and its play clock make them happen. Every map describes the episode concerned:
// drama_id, group_id (the episode id), index (Integer, 1-based), total (Integer), title, type, desc,
// cover_image, status (Integer), video_duration (Integer, seconds), episode_title.
package com.bytedance.sdk.djx.interfaces.listener;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;

public abstract class IDJXDramaListener {

    /** A view laid over each episode page; null: none. */
    public View createCustomView(ViewGroup container, Map<String, Object> map) {
        return null;
    }

    /** The drama is about to be fetched from the server. */
    public void onDJXRequestStart(Map<String, Object> map) {
    }

    /** The drama was fetched: one map per episode. */
    public void onDJXRequestSuccess(List<Object> list) {
    }

    public void onDJXRequestFail(int code, String msg, Map<String, Object> map) {
    }

    /** A page (episode or custom page) became the current one: its position and its map. */
    public void onDJXPageChange(int position, Map<String, Object> map) {
    }

    /** An episode starts playing. */
    public void onDJXVideoPlay(Map<String, Object> map) {
    }

    public void onDJXVideoPause(Map<String, Object> map) {
    }

    public void onDJXVideoContinue(Map<String, Object> map) {
    }

    /** The episode played to its end. */
    public void onDJXVideoCompletion(Map<String, Object> map) {
    }

    /** The episode's playing is over: it reached its end or the user left it. */
    public void onDJXVideoOver(Map<String, Object> map) {
    }

    /** A seek: the current page position and the new play position in milliseconds. */
    public void onDJXSeekTo(int position, long time) {
    }

    /** The play position in milliseconds, about once a second while playing. */
    public void onDurationChange(long current) {
    }

    /** The widget is closed (destroyed). */
    public void onDJXClose() {
    }

    /** The widget moved on to another drama after the last episode (infinite scroll). */
    public void onDramaSwitch(Map<String, Object> map) {
    }

    /** Not called: the stand-in has no drama gallery. */
    public void onDramaGalleryShow(Map<String, Object> map) {
    }

    /** Not called: the stand-in has no drama gallery. */
    public void onDramaGalleryClick(Map<String, Object> map) {
    }

    /** Not called: the stand-in has no reward (tipping) panel. */
    public void onRewardDialogShow(Map<String, Object> map) {
    }

    /** The user acted on the lock panel: "unlock" or "cancel". */
    public void onUnlockDialogAction(String action, Map<String, Object> map) {
    }
}
