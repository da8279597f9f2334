// Stand-in for the DJX short-drama SDK's custom page view (com.bytedance.sdk.djx.IDJXCustomView):
// a page the host supplies (IDJXDramaAdCustomProvider.getDetailAdDrawView) that the drama widget shows
// between two episodes.
package com.bytedance.sdk.djx;

import android.view.View;

public interface IDJXCustomView {

    /**
     * Handed to the custom view once after createHolder. The stand-in's widget expects nothing
     * from it; it is the channel through which a view could be told about the widget.
     */
    interface IDJXNotifyListener {
    }

    /** Called once when the page is made: the width and height of the widget in pixels. */
    void createHolder(int width, int height);

    /**
     * Called once to get the page's view: the page position in the widget and the episode index
     * (1-based) the page follows.
     */
    View bindHolder(int position, int episodeIndex);

    /** Called each time the page becomes the current one, with the same two numbers. */
    void selectHolder(int position, int episodeIndex);

    void notifyListener(IDJXNotifyListener listener);

    /** Called when the widget is destroyed. */
    void onDestroy();
}
