/*
 * Empty abstract PopupWindow subclass that adds no fields or behavior.
 */
package com.weltatra.ztdh.app.dialog;

import android.widget.PopupWindow;

public abstract class BasePopupWindow extends PopupWindow {

}
