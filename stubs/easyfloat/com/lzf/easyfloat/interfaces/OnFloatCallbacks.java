// Stand-in for EasyFloat's OnFloatCallbacks (com.lzf.easyfloat.interfaces), which no registry
// here serves: told of a float window's life (made, shown, hidden, dismissed) and of touches and
// drags on it.
package com.lzf.easyfloat.interfaces;

import android.view.MotionEvent;
import android.view.View;

public interface OnFloatCallbacks {

    /** After show(): whether the window was made, why not, and its view. */
    void createdResult(boolean isCreated, String msg, View view);

    void show(View view);

    void hide(View view);

    void dismiss();

    void touchEvent(View view, MotionEvent event);

    void drag(View view, MotionEvent event);

    void dragEnd(View view);
}
