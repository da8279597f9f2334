package app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;

public abstract class DisplayUtils {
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
        display.getSize(outPoint);
        widthHeight[0] = outPoint.x;
        widthHeight[1] = outPoint.y;
        return widthHeight;
    }
}
