/*
 * Base dialog fragment that dims the content behind its window and shows itself through a fragment
 * transaction committed with state loss allowed.
 */
package com.weltetor.app.common.net.util;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class BaseDialogFragmentCompat extends DialogFragment {
    /** The context the dialog works in; subclasses set it when they build their view. */
    public Context mContext;


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // 0.5f darkens what lies behind the dialog by half, on a scale from 0 to 1.
        params.dimAmount = 0.5f;
        window.setAttributes(params);
    }

    @Override
    public void show(FragmentManager manager, String tag) {//重写显示dialog的方法
        try {
            super.show((FragmentManager) null, tag);
        } catch (Exception e) {
        }

        FragmentTransaction ft = manager.beginTransaction();

        ft.add(this, tag);
        // Allowing state loss means showing the dialog after the activity has saved its state does
        // not throw, but the dialog may not return if that state is restored.
        ft.commitAllowingStateLoss();
    }

}
