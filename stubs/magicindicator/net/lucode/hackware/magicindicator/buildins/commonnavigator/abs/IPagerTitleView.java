// Stand-in for MagicIndicator's IPagerTitleView
// (net.lucode.hackware.magicindicator.buildins.commonnavigator.abs), which no registry here
// serves: a tab title (a View) that shows whether its tab is the selected one.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * Has only selected and deselected calls, while the library's title interface also has onEnter and
 * onLeave, which report how far a title is scrolled into or out of view.
 */
public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
