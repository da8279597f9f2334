// Stand-in for MagicIndicator's IPagerIndicator
// (net.lucode.hackware.magicindicator.buildins.commonnavigator.abs), which no registry here
// serves: the mark (a View) drawn under or behind the selected title; it follows the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

/**
 * Receives plain title rectangles in onPositionDataProvide, while the library passes its own
 * position data, which also holds each title's content bounds.
 */
public interface IPagerIndicator {

    /** The bounds of each title, in the navigator's coordinates, after each layout. */
    void onPositionDataProvide(List<Rect> titleBounds);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
