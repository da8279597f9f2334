/*
 * Makes a window's status bar transparent with the content laid out under it, then sets the icon
 * shade by toggling one flag on the decor view.
 */
package app.util;

import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * The status bar of a screen: made transparent with the page drawn under it, and its icons dark
 * (for a light page) or light (for a dark page).
 */
public abstract class StatusBarUtil {

    /**
     * @param darkIcons true for dark status-bar icons over a light page, false for light icons
     *                  over a dark one
     */
    public static void setStatusBarStyle(Window window, boolean darkIcons) {
        // setStatusBarColor only takes effect with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and
        // FLAG_TRANSLUCENT_STATUS clear, so both flags are set up first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        // The existing visibility flags are kept and only OR-ed with the layout flags; just the
        // light-status-bar bit is toggled below.
        int flags = decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (darkIcons) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
