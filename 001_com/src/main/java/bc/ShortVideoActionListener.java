/*
 * Callbacks for taps on a short-video page's controls; none takes an argument, so the receiver
 * must know which item is on screen.
 */
package bc;

/**
 * Taps on the side and bottom controls of a short-video page (TikTokView), handed to the screen
 * that shows the pager.
 */
public interface ShortVideoActionListener {
    /** The like (zan) button. */
    void onZanClick();

    void onCollectClick();

    /** The forward button: share. */
    void onForwardClick();

    /** The hot marker. */
    void onHotClick();

    /** The "more" text below the description. */
    void onMoreClick();

    void onTitleClick();
}
