/*
 * Wraps the ac_wx_bind_phone layout so callers reach its phone field, nested title layout and send
 * text view through typed fields instead of repeated lookups. Both inflate overloads build the
 * view tree and pass it to bind, which checks every required child and throws with the missing id
 * before any instance exists.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;

/**
 * Instances come only from bind through the private constructor, so every public field is non-null
 * once a caller holds one.
 */
public final class AcWxBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvSend;

  private AcWxBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull EditText etPhone,
      @NonNull ViewTitleLayoutBinding titleLayout, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.titleLayout = titleLayout;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcWxBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcWxBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from the parent
    // without adding the view, so attaching is done by hand below; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.ac_wx_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcWxBindPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The included layout is wrapped in its own binding before tv_send is checked, and an
      // exception from that bind propagates out of this method.
      ViewTitleLayoutBinding binding_titleLayout = ViewTitleLayoutBinding.bind(titleLayout);

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AcWxBindPhoneBinding((LinearLayout) rootView, etPhone, binding_titleLayout,
          tvSend);
    }
    // Example: with et_phone present but title_layout absent, id still holds R.id.title_layout, so
    // the message ends with a name of the form package:id/title_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
