/*
 * Binds the views of the replace-edit layout to typed fields so callers reach them without looking
 * up ids. Either inflate builds the view tree from R.layout.activity_replace_edit and hands it to
 * bind, or a caller passes an existing tree straight to bind. bind looks up each required view by
 * id in a fixed order and builds the object only when all of them are found. The first missing
 * view ends the lookup with an exception naming it. Once built, the object holds only final
 * references and exposes the root through getRoot.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.read.TextInputLayout;
import com.weltatra.ztdh.app.read.ThemeCheckBox;
import com.weltatra.ztdh.app.read.ThemeEditText;
import com.weltatra.ztdh.app.read.TitleBar;

public final class ActivityReplaceEditBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same root view here and to the public rootView field, so
   * the two always refer to one object.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ThemeCheckBox cbScopeContent;

  @NonNull
  public final ThemeCheckBox cbScopeTitle;

  @NonNull
  public final ThemeCheckBox cbUseRegex;

  @NonNull
  public final ThemeEditText etExcludeScope;

  @NonNull
  public final ThemeEditText etGroup;

  @NonNull
  public final ThemeEditText etName;

  @NonNull
  public final ThemeEditText etReplaceRule;

  @NonNull
  public final ThemeEditText etReplaceTo;

  @NonNull
  public final ThemeEditText etScope;

  @NonNull
  public final ThemeEditText etTimeout;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Unlike the other public fields, this is not found by id: it is the root view itself, cast to
   * LinearLayout in bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextInputLayout tilExcludeScope;

  @NonNull
  public final TextInputLayout tilGroup;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextInputLayout tilReplaceRule;

  @NonNull
  public final TextInputLayout tilReplaceTo;

  @NonNull
  public final TextInputLayout tilScope;

  @NonNull
  public final TextInputLayout tilTimeout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private, so bind is the only way to get an instance. bind calls this only after every lookup
   * returned non-null, so a built binding never holds a null view.
   */
  private ActivityReplaceEditBinding(@NonNull LinearLayout root,
      @NonNull ThemeCheckBox cbScopeContent, @NonNull ThemeCheckBox cbScopeTitle,
      @NonNull ThemeCheckBox cbUseRegex, @NonNull ThemeEditText etExcludeScope,
      @NonNull ThemeEditText etGroup, @NonNull ThemeEditText etName,
      @NonNull ThemeEditText etReplaceRule, @NonNull ThemeEditText etReplaceTo,
      @NonNull ThemeEditText etScope, @NonNull ThemeEditText etTimeout, @NonNull ImageView ivHelp,
      @NonNull LinearLayout llContent, @NonNull LinearLayout rootView,
      @NonNull TextInputLayout tilExcludeScope, @NonNull TextInputLayout tilGroup,
      @NonNull TextInputLayout tilName, @NonNull TextInputLayout tilReplaceRule,
      @NonNull TextInputLayout tilReplaceTo, @NonNull TextInputLayout tilScope,
      @NonNull TextInputLayout tilTimeout, @NonNull TitleBar titleBar) {
    this.root = root;
    this.cbScopeContent = cbScopeContent;
    this.cbScopeTitle = cbScopeTitle;
    this.cbUseRegex = cbUseRegex;
    this.etExcludeScope = etExcludeScope;
    this.etGroup = etGroup;
    this.etName = etName;
    this.etReplaceRule = etReplaceRule;
    this.etReplaceTo = etReplaceTo;
    this.etScope = etScope;
    this.etTimeout = etTimeout;
    this.ivHelp = ivHelp;
    this.llContent = llContent;
    this.rootView = rootView;
    this.tilExcludeScope = tilExcludeScope;
    this.tilGroup = tilGroup;
    this.tilName = tilName;
    this.tilReplaceRule = tilReplaceRule;
    this.tilReplaceTo = tilReplaceTo;
    this.tilScope = tilScope;
    this.tilTimeout = tilTimeout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates without a parent and without attaching, so the root gets no layout params from a
   * container. Use the three-argument form when the parent is known.
   */
  @NonNull
  public static ActivityReplaceEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplaceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand below. This way bind
    // receives the layout root itself, not the parent that inflate would return on attach. Passing
    // parent still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.activity_replace_edit, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplaceEditBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a lookup fails, the break leaves it set, so the
    // message below names the first view that was missing.
    int id;
    // Each failed lookup breaks out of this labelled block to the exception code after it. Only
    // the return at the end of the block leaves the method normally.
    missingId: {
      id = R.id.cb_scope_content;
      // findChildViewById searches the views under rootView and gives null when none has the id,
      // which is the case tested after each call.
      ThemeCheckBox cbScopeContent = ViewBindings.findChildViewById(rootView, id);
      if (cbScopeContent == null) {
        break missingId;
      }

      id = R.id.cb_scope_title;
      ThemeCheckBox cbScopeTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbScopeTitle == null) {
        break missingId;
      }

      id = R.id.cb_use_regex;
      ThemeCheckBox cbUseRegex = ViewBindings.findChildViewById(rootView, id);
      if (cbUseRegex == null) {
        break missingId;
      }

      id = R.id.et_exclude_scope;
      ThemeEditText etExcludeScope = ViewBindings.findChildViewById(rootView, id);
      if (etExcludeScope == null) {
        break missingId;
      }

      id = R.id.et_group;
      ThemeEditText etGroup = ViewBindings.findChildViewById(rootView, id);
      if (etGroup == null) {
        break missingId;
      }

      id = R.id.et_name;
      ThemeEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_replace_rule;
      ThemeEditText etReplaceRule = ViewBindings.findChildViewById(rootView, id);
      if (etReplaceRule == null) {
        break missingId;
      }

      id = R.id.et_replace_to;
      ThemeEditText etReplaceTo = ViewBindings.findChildViewById(rootView, id);
      if (etReplaceTo == null) {
        break missingId;
      }

      id = R.id.et_scope;
      ThemeEditText etScope = ViewBindings.findChildViewById(rootView, id);
      if (etScope == null) {
        break missingId;
      }

      id = R.id.et_timeout;
      ThemeEditText etTimeout = ViewBindings.findChildViewById(rootView, id);
      if (etTimeout == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // The root is cast here, before the remaining lookups. A root that is not a LinearLayout
      // throws ClassCastException instead of the missing-view exception.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.til_exclude_scope;
      TextInputLayout tilExcludeScope = ViewBindings.findChildViewById(rootView, id);
      if (tilExcludeScope == null) {
        break missingId;
      }

      id = R.id.til_group;
      TextInputLayout tilGroup = ViewBindings.findChildViewById(rootView, id);
      if (tilGroup == null) {
        break missingId;
      }

      id = R.id.til_name;
      TextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
      if (tilName == null) {
        break missingId;
      }

      id = R.id.til_replace_rule;
      TextInputLayout tilReplaceRule = ViewBindings.findChildViewById(rootView, id);
      if (tilReplaceRule == null) {
        break missingId;
      }

      id = R.id.til_replace_to;
      TextInputLayout tilReplaceTo = ViewBindings.findChildViewById(rootView, id);
      if (tilReplaceTo == null) {
        break missingId;
      }

      id = R.id.til_scope;
      TextInputLayout tilScope = ViewBindings.findChildViewById(rootView, id);
      if (tilScope == null) {
        break missingId;
      }

      id = R.id.til_timeout;
      TextInputLayout tilTimeout = ViewBindings.findChildViewById(rootView, id);
      if (tilTimeout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // rootView is passed twice, once cast as the private root and once as rootView1. This is why
      // getRoot and the public rootView give the same view.
      return new ActivityReplaceEditBinding((LinearLayout) rootView, cbScopeContent, cbScopeTitle,
          cbUseRegex, etExcludeScope, etGroup, etName, etReplaceRule, etReplaceTo, etScope,
          etTimeout, ivHelp, llContent, rootView1, tilExcludeScope, tilGroup, tilName,
          tilReplaceRule, tilReplaceTo, tilScope, tilTimeout, titleBar);
    }
    // For example, if et_group is absent, id still holds R.id.et_group. getResourceName then
    // yields a name in package:type/entry form ending in id/et_group, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
