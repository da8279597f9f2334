/*
 * Wraps the feedback screen's layout in an object with typed references to ten required child
 * views plus a nested title-bar binding. The inflate overloads load R.layout.ac_feedback and pass
 * the result to bind, or callers can use bind directly on a view they already have. bind looks up
 * each view by id in a fixed order. The first lookup that returns null ends the search and becomes
 * an exception naming that id, so an instance exists only when every view was found.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.weltatra.ztdh.app.R;

public final class AcFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final SimpleDraweeView iconPhoto;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llSend;

  @NonNull
  public final RecyclerView recyclerViewBanner;

  @NonNull
  public final RelativeLayout rlPhoto;

  /**
   * Holds a nested binding built over the title_layout child, so the title bar's own children are
   * reached through it.
   */
  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvCount;

  private AcFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull EditText etPhone, @NonNull SimpleDraweeView iconPhoto, @NonNull ImageView ivAdd,
      @NonNull ImageView ivDelete, @NonNull LinearLayout llSend,
      @NonNull RecyclerView recyclerViewBanner, @NonNull RelativeLayout rlPhoto,
      @NonNull ViewTitleLayoutBinding titleLayout, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etPhone = etPhone;
    this.iconPhoto = iconPhoto;
    this.ivAdd = ivAdd;
    this.ivDelete = ivDelete;
    this.llSend = llSend;
    this.recyclerViewBanner = recyclerViewBanner;
    this.rlPhoto = rlPhoto;
    this.titleLayout = titleLayout;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and must be added to a
    // hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself, not the parent;
    // attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.ac_feedback, parent, false);
    // A true flag with a null parent reaches parent.addView and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Example: if both et_phone and tv_count are absent, the search stops at et_phone, the
      // message names only that id, and later views are never looked up.
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.icon_photo;
      SimpleDraweeView iconPhoto = ViewBindings.findChildViewById(rootView, id);
      if (iconPhoto == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_send;
      LinearLayout llSend = ViewBindings.findChildViewById(rootView, id);
      if (llSend == null) {
        break missingId;
      }

      id = R.id.recyclerViewBanner;
      RecyclerView recyclerViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBanner == null) {
        break missingId;
      }

      id = R.id.rl_photo;
      RelativeLayout rlPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoto == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Any exception from the nested bind is raised here, before tv_count is checked.
      ViewTitleLayoutBinding binding_titleLayout = ViewTitleLayoutBinding.bind(titleLayout);

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new AcFeedbackBinding((LinearLayout) rootView, etContent, etPhone, iconPhoto, ivAdd,
          ivDelete, llSend, recyclerViewBanner, rlPhoto, binding_titleLayout, tvCount);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
