// Stand-in for TTAdDislike of the Pangle/CSJ ad SDK: holds the callback an express ad tells
// when the user closes (dislikes) it. In the stand-in, the close mark on the ad's view shows
// the dislike and selects its one reason.
package com.bytedance.sdk.openadsdk;

/**
 * Only the callback type is declared here; the SDK's TTAdDislike also has methods to show the
 * dislike dialog.
 */
public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
