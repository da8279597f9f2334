/*
 * Converts between dp and pixels and reads the screen size, all from the Resources' DisplayMetrics
 * except getScreenSize, which asks the activity's default Display. The two conversions round
 * differently: dpToPx truncates while px2dp rounds to nearest, so a value taken from px to dp and
 * back may drift by a pixel. Every method is static and keeps no state.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

/**
 * Sizes on the screen: dp to pixels and back, the screen's size, and taking a view off its parent.
 */
public abstract class DensityUtils {
    /**
     * applyDimension multiplies dp by the display density, so at density 2.75, 4 dp gives 11.0 px.
     */
    public static int dpToPx(Context context, float dp) {
        // Truncated toward zero, e.g. 10.5 px becomes 10.
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
    /**
     * Returns {width, height} in pixels as reported by getSize.
     */
    public static int[] getScreenSize(Activity activity) {
        WindowManager wm = (WindowManager) activity.getWindowManager();
        Display display = wm.getDefaultDisplay();
        int[] widthHeight = new int[2];
        Point outPoint = new Point();
        // getSize writes into the Point passed in rather than returning one, so the two
        // coordinates are copied out into the array.
        display.getSize(outPoint);
        widthHeight[0] = outPoint.x;
        widthHeight[1] = outPoint.y;
        return widthHeight;
    }

    /** Pixels to dp, rounded to the nearest. */
    public static int px2dp(Context context, float px) {
        // Dividing by density gives dp; at density 3, 100 px is 33.33 and rounds to 33, while
        // 101.5 px is 33.83 and rounds to 34.
        return Math.round(px / context.getResources().getDisplayMetrics().density);
    }

    /** The screen's width in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** The screen's height in pixels. */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** The screen's width in dp. */
    public static int screenWidthDp(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // The width goes through px2dp, so a 1080 px screen at density 2.75 gives 392.7, reported
        // as 393 dp.
        return px2dp(context, metrics.widthPixels);
    }

    /** Takes the view off the parent it is in, if any. */
    public static void removeFromParent(View view) {
        // instanceof is false for a null parent as well as for a parent that is not a ViewGroup,
        // so a detached view is left alone without error.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
