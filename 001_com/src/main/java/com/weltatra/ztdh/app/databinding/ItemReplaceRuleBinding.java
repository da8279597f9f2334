/*
 * Binds the item_replace_rule layout, a LinearLayout row with a ThemeCheckBox, two
 * AppCompatImageViews and a ThemeSwitch. inflate always routes through bind, which checks cb_name,
 * iv_edit, iv_menu_more and swt_enabled in that order. It throws naming the first id it cannot
 * find. The four child fields are final and are set once in the private constructor.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.read.ThemeCheckBox;
import com.weltatra.ztdh.app.read.ThemeSwitch;

public final class ItemReplaceRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ThemeCheckBox cbName;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final AppCompatImageView ivMenuMore;

  /**
   * Typed as ThemeSwitch, so the view with id swt_enabled must be that class or a subclass.
   * Otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ThemeSwitch swtEnabled;

  private ItemReplaceRuleBinding(@NonNull LinearLayout rootView, @NonNull ThemeCheckBox cbName,
      @NonNull AppCompatImageView ivEdit, @NonNull AppCompatImageView ivMenuMore,
      @NonNull ThemeSwitch swtEnabled) {
    this.rootView = rootView;
    this.cbName = cbName;
    this.ivEdit = ivEdit;
    this.ivMenuMore = ivMenuMore;
    this.swtEnabled = swtEnabled;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplaceRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplaceRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is left to addView below, which throws if
    // parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.item_replace_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplaceRuleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.cb_name;
      ThemeCheckBox cbName = ViewBindings.findChildViewById(rootView, id);
      if (cbName == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_menu_more;
      AppCompatImageView ivMenuMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuMore == null) {
        break missingId;
      }

      id = R.id.swt_enabled;
      ThemeSwitch swtEnabled = ViewBindings.findChildViewById(rootView, id);
      if (swtEnabled == null) {
        break missingId;
      }

      return new ItemReplaceRuleBinding((LinearLayout) rootView, cbName, ivEdit, ivMenuMore,
          swtEnabled);
    }
    // For example, a row without iv_menu_more passes the cb_name and iv_edit checks, then breaks
    // with id set to R.id.iv_menu_more. That id's full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
