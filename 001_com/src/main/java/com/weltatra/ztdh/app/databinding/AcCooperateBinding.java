/*
 * Binds the eight required children of the ac_cooperate layout, three of them EditText inputs, to
 * final fields on one object. inflate builds the view tree from that layout and passes its root to
 * bind, and bind can also wrap a root inflated elsewhere. bind checks the ids one by one in a
 * fixed order. It either constructs the binding or throws with the name of the first id it could
 * not find.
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

public final class AcCooperateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ad;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llSend;

  /**
   * Holds the binding of the included title layout, built from the view found under title_layout.
   */
  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView video;

  private AcCooperateBinding(@NonNull LinearLayout rootView, @NonNull TextView ad,
      @NonNull EditText etContent, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull LinearLayout llSend, @NonNull ViewTitleLayoutBinding titleLayout,
      @NonNull TextView tvCount, @NonNull TextView video) {
    this.rootView = rootView;
    this.ad = ad;
    this.etContent = etContent;
    this.etName = etName;
    this.etPhone = etPhone;
    this.llSend = llSend;
    this.titleLayout = titleLayout;
    this.tvCount = tvCount;
    this.video = video;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcCooperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcCooperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below rather than to the inflater; with attachToParent true,
    // callers must pass a non-null parent for addView.
    View root = inflater.inflate(R.layout.ac_cooperate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcCooperateBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for every missing view. Each break skips the
    // constructor and falls through to the exception with id still holding the lookup that failed.
    missingId: {
      id = R.id.ad;
      TextView ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ll_send;
      LinearLayout llSend = ViewBindings.findChildViewById(rootView, id);
      if (llSend == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // If the nested bind throws, the lookups of tv_count and video never run.
      ViewTitleLayoutBinding binding_titleLayout = ViewTitleLayoutBinding.bind(titleLayout);

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.video;
      TextView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      return new AcCooperateBinding((LinearLayout) rootView, ad, etContent, etName, etPhone,
          llSend, binding_titleLayout, tvCount, video);
    }
    // Converts the failed id to its resource name so the exception text names the view; a missing
    // et_phone, for example, gives a message ending in id/et_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
