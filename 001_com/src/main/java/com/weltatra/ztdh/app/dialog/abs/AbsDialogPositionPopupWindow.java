/*
 * Base for XPopup position popups. Subclasses give a layout id and a binding. When the popup is
 * created, the binding's root replaces the children of the library's position container, which is
 * reached by reflection. The constructor also builds a ConfigHelper from the app repository's API
 * service, and subclasses can use it through settings.
 */
package com.weltatra.ztdh.app.dialog.abs;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.core.PositionPopupView;
import com.lxj.xpopup.widget.PositionPopupContainer;
import com.weltatra.ztdh.app.base.AppRepository;

import java.lang.reflect.Field;

import network.ConfigHelper;

public abstract class AbsDialogPositionPopupWindow<T extends ViewBinding> extends PositionPopupView {
    public ViewBinding binding;
    public final Context context;
    public ConfigHelper settings;

    public AbsDialogPositionPopupWindow(@NonNull Context context){
        super(context);
        this.context=context;
        // The ConfigHelper is made once for each popup instance, at construction and before any
        // view exists.
        settings = ConfigHelper.create(context, AppRepository.getInstance().getApiService());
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
        // The binding must exist before its root can be moved into the container below.
        binding = createBinding();
        try {
            // the container field is private in PositionPopupView
            Field field = PositionPopupView.class.getDeclaredField("positionPopupContainer");
            field.setAccessible(true);
            ViewGroup v = (PositionPopupContainer) field.get(this);
            v.removeAllViews();
            v.addView(binding.getRoot());
        } catch (Exception e) {
            // Any reflection failure, such as the field no longer being found by that name, is
            // rethrown unchecked, so creation stops instead of showing an empty popup.
            throw new RuntimeException(e);
        }
    }

    public abstract int layoutId();
    public abstract ViewBinding createBinding();
}
