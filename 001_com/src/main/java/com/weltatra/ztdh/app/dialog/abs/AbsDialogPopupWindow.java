/*
 * Base for bottom-sheet popups built on XPopup. Subclasses give a layout id, a view binding and
 * extra builder settings. showDialog builds a popup that is destroyed on dismiss and cannot be
 * dragged, then shows this view. When the popup is created, the binding's root replaces whatever
 * the bottom container holds.
 */
package com.weltatra.ztdh.app.dialog.abs;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;

public abstract class AbsDialogPopupWindow<T extends ViewBinding> extends BottomPopupView {
    public T binding;
    public final Context context;

    public AbsDialogPopupWindow(@NonNull Context context) {
        super(context);
        this.context=context;
    }

    public abstract int layoutId();
    public abstract T createBinding();
    public abstract void configure(XPopup.Builder builder);

    public void showDialog(){
        XPopup.Builder builder = new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .enableDrag(false);
        // configure runs after the defaults are set, so a subclass can override either of them.
        configure(builder);
        builder.asCustom(this).show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
    @Override
    public int getImplLayoutId() {
        return layoutId();
    }
    @Override
    public void onCreate() {
        super.onCreate();
        // binding is first assigned here, so subclasses must not read it before the popup is
        // created.
        binding = createBinding();
        bottomPopupContainer.removeAllViews();
        bottomPopupContainer.addView(binding.getRoot());
    }
}
