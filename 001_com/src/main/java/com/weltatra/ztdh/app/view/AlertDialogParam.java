/*
 * Plain settings holder that AlertDialog.Builder fills and AlertDialog reads when its view is
 * built. Left unset, it means no icon (-1), the basic layout (style 1), and a dialog that both the
 * back key and an outside touch cancel.
 */
package com.weltatra.ztdh.app.view;

import android.content.Context;

public class AlertDialogParam {
    public int icon = -1;//消息框顶部ICON显示
    public String title;//标题
    public String message;//描述消息1
    public String message2;//描述消息2
    public String mPositiveButtonText;//确定按钮文本
    public String mNegativeButtonText;//取消按钮文本
    public int styleType = 1;//界面样式
    public boolean mCancelable = true;//点击后退是否可以取消窗口
    public boolean mCancelableOnTouchOutside = true;//点击屏幕外是否可以取消窗口
    public Context context;
    /** 消息标签点击监听 */
    public AlertDialog.OnClickListener mMessageListener;
    /** 确认按钮点击监听 */
    public AlertDialog.OnClickListener mPositiveListener;
    /** 取消按钮点击监听 */
    public AlertDialog.OnClickListener mNegativeListener;
    /** dismiss监听 */
    public AlertDialog.OnDismissListener mDismissListener;
}
