// Stand-in for MagicIndicator's FragmentContainerHelper (net.lucode.hackware.magicindicator),
// which no registry here serves: moves one or more indicators to a tab chosen without a pager
// (e.g. by a tap on a title).
package net.lucode.hackware.magicindicator;

public class FragmentContainerHelper {

    private final MagicIndicator[] indicators;

    public FragmentContainerHelper(MagicIndicator... indicators) {
        this.indicators = indicators == null ? new MagicIndicator[0] : indicators;
    }

    public void handlePageSelected(int selectedIndex) {
        for (MagicIndicator indicator : indicators) {
            if (indicator != null) {
                // Jumps straight to the chosen tab with one select call and one scroll call, while
                // the library's helper animates the move through a run of scroll calls.
                indicator.onPageSelected(selectedIndex);
                indicator.onPageScrolled(selectedIndex, 0f, 0);
            }
        }
    }
}
