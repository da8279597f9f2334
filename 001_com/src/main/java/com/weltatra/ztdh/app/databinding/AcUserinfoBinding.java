/*
 * Gives typed access to the ac_userinfo layout. It has a FrameLayout root with a head image, a
 * name EditText, TextViews for birthday, phone, sex, ID and a permission tip, and an included
 * title bar held as a nested ViewTitleLayoutBinding. Both inflate overloads pass the new root to
 * bind, which looks up eight views in a fixed order and either builds the binding or throws naming
 * the first missing ID.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.weltatra.ztdh.app.R;

public final class AcUserinfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as a TextView despite the et prefix, as are etPhone and etSex; only etName exposes
   * EditText methods.
   */
  @NonNull
  public final TextView etBirthday;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView etPhone;

  @NonNull
  public final TextView etSex;

  /**
   * Typed as RoundedImageView, so the iv_head element must be that type or a subclass, otherwise
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final TextView permissionTip;

  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvId;

  private AcUserinfoBinding(@NonNull FrameLayout rootView, @NonNull TextView etBirthday,
      @NonNull EditText etName, @NonNull TextView etPhone, @NonNull TextView etSex,
      @NonNull RoundedImageView ivHead, @NonNull TextView permissionTip,
      @NonNull ViewTitleLayoutBinding titleLayout, @NonNull TextView tvId) {
    this.rootView = rootView;
    this.etBirthday = etBirthday;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etSex = etSex;
    this.ivHead = ivHead;
    this.permissionTip = permissionTip;
    this.titleLayout = titleLayout;
    this.tvId = tvId;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_userinfo, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcUserinfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each ID is stored in id before its lookup, so a break leaves id naming the view that was
    // missing, and the throw below turns that ID into a resource name.
    missingId: {
      id = R.id.et_birthday;
      TextView etBirthday = ViewBindings.findChildViewById(rootView, id);
      if (etBirthday == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      TextView etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_sex;
      TextView etSex = ViewBindings.findChildViewById(rootView, id);
      if (etSex == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.permissionTip;
      TextView permissionTip = ViewBindings.findChildViewById(rootView, id);
      if (permissionTip == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Built before tv_id is looked up, so when tv_id is missing this nested binding is created
      // and then dropped as the method throws.
      ViewTitleLayoutBinding binding_titleLayout = ViewTitleLayoutBinding.bind(titleLayout);

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      // Requires the root passed to bind to be a FrameLayout, or the cast throws
      // ClassCastException.
      return new AcUserinfoBinding((FrameLayout) rootView, etBirthday, etName, etPhone, etSex,
          ivHead, permissionTip, binding_titleLayout, tvId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
