/*
 * Holds typed references to every view in the dialog_url_option_edit layout, built from a freshly
 * inflated tree or from an existing one. Both inflate overloads end in bind. bind looks up each
 * required child by resource id in a fixed order, then either returns a fully populated binding or
 * throws with the name of the first id it could not find. Every field is final and set once in the
 * private constructor, so a binding never changes which views it points at.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.read.AutoCompleteTextView;
import com.weltatra.ztdh.app.read.TextInputLayout;
import com.weltatra.ztdh.app.read.ThemeCheckBox;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 */
public final class DialogUrlOptionEditBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, whose return type is narrowed to FrameLayout so
   * callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is non-null once bind returns, because bind throws instead of constructing
   * the binding when any child is missing.
   */
  @NonNull
  public final ThemeCheckBox cbUseWebView;

  /**
   * The eight AutoCompleteTextView fields and the eight TextInputLayout fields are each found by
   * their own id; bind does not check any parent-child relation between an edit field and a
   * layout.
   */
  @NonNull
  public final AutoCompleteTextView editBody;

  @NonNull
  public final AutoCompleteTextView editCharset;

  @NonNull
  public final AutoCompleteTextView editHeaders;

  @NonNull
  public final AutoCompleteTextView editJs;

  @NonNull
  public final AutoCompleteTextView editMethod;

  @NonNull
  public final AutoCompleteTextView editRetry;

  @NonNull
  public final AutoCompleteTextView editType;

  @NonNull
  public final AutoCompleteTextView editWebJs;

  @NonNull
  public final TextInputLayout layoutBody;

  @NonNull
  public final TextInputLayout layoutCharset;

  @NonNull
  public final TextInputLayout layoutHeaders;

  @NonNull
  public final TextInputLayout layoutJs;

  @NonNull
  public final TextInputLayout layoutMethod;

  @NonNull
  public final TextInputLayout layoutRetry;

  @NonNull
  public final TextInputLayout layoutType;

  @NonNull
  public final TextInputLayout layoutWebJs;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final LinearLayout vwBg;

  private DialogUrlOptionEditBinding(@NonNull FrameLayout rootView,
      @NonNull ThemeCheckBox cbUseWebView, @NonNull AutoCompleteTextView editBody,
      @NonNull AutoCompleteTextView editCharset, @NonNull AutoCompleteTextView editHeaders,
      @NonNull AutoCompleteTextView editJs, @NonNull AutoCompleteTextView editMethod,
      @NonNull AutoCompleteTextView editRetry, @NonNull AutoCompleteTextView editType,
      @NonNull AutoCompleteTextView editWebJs, @NonNull TextInputLayout layoutBody,
      @NonNull TextInputLayout layoutCharset, @NonNull TextInputLayout layoutHeaders,
      @NonNull TextInputLayout layoutJs, @NonNull TextInputLayout layoutMethod,
      @NonNull TextInputLayout layoutRetry, @NonNull TextInputLayout layoutType,
      @NonNull TextInputLayout layoutWebJs, @NonNull TextView tvOk, @NonNull LinearLayout vwBg) {
    this.rootView = rootView;
    this.cbUseWebView = cbUseWebView;
    this.editBody = editBody;
    this.editCharset = editCharset;
    this.editHeaders = editHeaders;
    this.editJs = editJs;
    this.editMethod = editMethod;
    this.editRetry = editRetry;
    this.editType = editType;
    this.editWebJs = editWebJs;
    this.layoutBody = layoutBody;
    this.layoutCharset = layoutCharset;
    this.layoutHeaders = layoutHeaders;
    this.layoutJs = layoutJs;
    this.layoutMethod = layoutMethod;
    this.layoutRetry = layoutRetry;
    this.layoutType = layoutType;
    this.layoutWebJs = layoutWebJs;
    this.tvOk = tvOk;
    this.vwBg = vwBg;
  }

  /**
   * Returns the view passed to bind, typed as FrameLayout because bind cast it to that type.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no parent-derived layout params
   * and the caller must add it somewhere itself.
   */
  @NonNull
  public static DialogUrlOptionEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because it is dereferenced directly in
   * that case.
   */
  @NonNull
  public static DialogUrlOptionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. Passing parent lets the inflater build layout params for the root,
    // and false makes inflate return the layout's own root instead of parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.dialog_url_option_edit, parent, false);
    // Attaching afterwards gives the same tree as inflating with true, while root still points at
    // the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout or a tree that matches it: the root is cast to
   * FrameLayout and every child is found by id.
   */
  @NonNull
  public static DialogUrlOptionEditBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last assigned value survives the break and
    // identifies the missing view.
    int id;
    // Each lookup assigns id first and leaves this block on null, so the first missing view in
    // this order ends the search. For example, if edit_charset is absent, no later view is looked
    // up and id still holds R.id.edit_charset.
    missingId: {
      id = R.id.cb_use_web_view;
      // findChildViewById searches below rootView, not rootView itself, and returns null instead
      // of throwing when nothing matches.
      ThemeCheckBox cbUseWebView = ViewBindings.findChildViewById(rootView, id);
      if (cbUseWebView == null) {
        break missingId;
      }

      id = R.id.edit_body;
      AutoCompleteTextView editBody = ViewBindings.findChildViewById(rootView, id);
      if (editBody == null) {
        break missingId;
      }

      id = R.id.edit_charset;
      AutoCompleteTextView editCharset = ViewBindings.findChildViewById(rootView, id);
      if (editCharset == null) {
        break missingId;
      }

      id = R.id.edit_headers;
      AutoCompleteTextView editHeaders = ViewBindings.findChildViewById(rootView, id);
      if (editHeaders == null) {
        break missingId;
      }

      id = R.id.edit_js;
      AutoCompleteTextView editJs = ViewBindings.findChildViewById(rootView, id);
      if (editJs == null) {
        break missingId;
      }

      id = R.id.edit_method;
      AutoCompleteTextView editMethod = ViewBindings.findChildViewById(rootView, id);
      if (editMethod == null) {
        break missingId;
      }

      id = R.id.edit_retry;
      AutoCompleteTextView editRetry = ViewBindings.findChildViewById(rootView, id);
      if (editRetry == null) {
        break missingId;
      }

      id = R.id.edit_type;
      AutoCompleteTextView editType = ViewBindings.findChildViewById(rootView, id);
      if (editType == null) {
        break missingId;
      }

      id = R.id.edit_web_js;
      AutoCompleteTextView editWebJs = ViewBindings.findChildViewById(rootView, id);
      if (editWebJs == null) {
        break missingId;
      }

      id = R.id.layout_body;
      TextInputLayout layoutBody = ViewBindings.findChildViewById(rootView, id);
      if (layoutBody == null) {
        break missingId;
      }

      id = R.id.layout_charset;
      TextInputLayout layoutCharset = ViewBindings.findChildViewById(rootView, id);
      if (layoutCharset == null) {
        break missingId;
      }

      id = R.id.layout_headers;
      TextInputLayout layoutHeaders = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaders == null) {
        break missingId;
      }

      id = R.id.layout_js;
      TextInputLayout layoutJs = ViewBindings.findChildViewById(rootView, id);
      if (layoutJs == null) {
        break missingId;
      }

      id = R.id.layout_method;
      TextInputLayout layoutMethod = ViewBindings.findChildViewById(rootView, id);
      if (layoutMethod == null) {
        break missingId;
      }

      id = R.id.layout_retry;
      TextInputLayout layoutRetry = ViewBindings.findChildViewById(rootView, id);
      if (layoutRetry == null) {
        break missingId;
      }

      id = R.id.layout_type;
      TextInputLayout layoutType = ViewBindings.findChildViewById(rootView, id);
      if (layoutType == null) {
        break missingId;
      }

      id = R.id.layout_web_js;
      TextInputLayout layoutWebJs = ViewBindings.findChildViewById(rootView, id);
      if (layoutWebJs == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.vw_bg;
      LinearLayout vwBg = ViewBindings.findChildViewById(rootView, id);
      if (vwBg == null) {
        break missingId;
      }

      // The root cast runs only after all nineteen child lookups succeed, so a missing child is
      // reported before a wrong root type, which would throw ClassCastException here.
      return new DialogUrlOptionEditBinding((FrameLayout) rootView, cbUseWebView, editBody,
          editCharset, editHeaders, editJs, editMethod, editRetry, editType, editWebJs, layoutBody,
          layoutCharset, layoutHeaders, layoutJs, layoutMethod, layoutRetry, layoutType,
          layoutWebJs, tvOk, vwBg);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view as it appears in resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported here at bind time as a NullPointerException, not later when the
    // field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
