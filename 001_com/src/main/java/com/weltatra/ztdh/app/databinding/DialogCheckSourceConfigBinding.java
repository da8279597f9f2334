/*
 * Binds the dialog_check_source_config layout under a LinearLayout root: five ThemeCheckBox views,
 * a ThemeEditText, a Toolbar and two AccentTextViews, tv_cancel and tv_ok. Both inflate overloads
 * build the view tree and pass it to bind. bind looks up the nine children in a fixed order and
 * constructs the binding only when all are found. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.read.AccentTextView;
import com.weltatra.ztdh.app.read.ThemeCheckBox;
import com.weltatra.ztdh.app.read.ThemeEditText;

public final class DialogCheckSourceConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ThemeCheckBox checkCategory;

  @NonNull
  public final ThemeCheckBox checkContent;

  @NonNull
  public final ThemeCheckBox checkDiscovery;

  @NonNull
  public final ThemeCheckBox checkInfo;

  @NonNull
  public final ThemeCheckBox checkSearch;

  /**
   * Typed ThemeEditText, unlike the five ThemeCheckBox fields before it, even though its id shares
   * the check_ prefix.
   */
  @NonNull
  public final ThemeEditText checkSourceTimeout;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final AccentTextView tvCancel;

  @NonNull
  public final AccentTextView tvOk;

  /**
   * Private, so instances come only from bind, which has already confirmed each of the nine views
   * exists.
   */
  private DialogCheckSourceConfigBinding(@NonNull LinearLayout rootView,
      @NonNull ThemeCheckBox checkCategory, @NonNull ThemeCheckBox checkContent,
      @NonNull ThemeCheckBox checkDiscovery, @NonNull ThemeCheckBox checkInfo,
      @NonNull ThemeCheckBox checkSearch, @NonNull ThemeEditText checkSourceTimeout,
      @NonNull Toolbar toolBar, @NonNull AccentTextView tvCancel, @NonNull AccentTextView tvOk) {
    this.rootView = rootView;
    this.checkCategory = checkCategory;
    this.checkContent = checkContent;
    this.checkDiscovery = checkDiscovery;
    this.checkInfo = checkInfo;
    this.checkSearch = checkSearch;
    this.checkSourceTimeout = checkSourceTimeout;
    this.toolBar = toolBar;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckSourceConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckSourceConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still applies parent's layout params. The add
    // below runs only if requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_check_source_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckSourceConfigBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run check_category, check_content, check_discovery, check_info, check_search,
    // check_source_timeout, tool_bar, tv_cancel, tv_ok. If check_info and tv_ok are both missing,
    // check_info is reported because it is fourth.
    missingId: {
      id = R.id.check_category;
      // The found view is assigned to the declared type, so a view with this id but of another
      // class fails with ClassCastException rather than producing null.
      ThemeCheckBox checkCategory = ViewBindings.findChildViewById(rootView, id);
      if (checkCategory == null) {
        break missingId;
      }

      id = R.id.check_content;
      ThemeCheckBox checkContent = ViewBindings.findChildViewById(rootView, id);
      if (checkContent == null) {
        break missingId;
      }

      id = R.id.check_discovery;
      ThemeCheckBox checkDiscovery = ViewBindings.findChildViewById(rootView, id);
      if (checkDiscovery == null) {
        break missingId;
      }

      id = R.id.check_info;
      ThemeCheckBox checkInfo = ViewBindings.findChildViewById(rootView, id);
      if (checkInfo == null) {
        break missingId;
      }

      id = R.id.check_search;
      ThemeCheckBox checkSearch = ViewBindings.findChildViewById(rootView, id);
      if (checkSearch == null) {
        break missingId;
      }

      id = R.id.check_source_timeout;
      ThemeEditText checkSourceTimeout = ViewBindings.findChildViewById(rootView, id);
      if (checkSourceTimeout == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AccentTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      AccentTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException after all lookups pass.
      return new DialogCheckSourceConfigBinding((LinearLayout) rootView, checkCategory,
          checkContent, checkDiscovery, checkInfo, checkSearch, checkSourceTimeout, toolBar,
          tvCancel, tvOk);
    }
    // getResourceName turns the id into a name of the form package:id/entry, so the message
    // identifies the missing view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
