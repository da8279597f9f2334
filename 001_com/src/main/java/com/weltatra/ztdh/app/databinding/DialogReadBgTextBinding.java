/*
 * Wraps the dialog_read_bg_text layout in a holder with typed references to its root LinearLayout
 * and to child views found by id. Both inflate overloads inflate the layout and pass the new tree
 * to bind, and bind can also be called directly on a tree that is already inflated. bind looks up
 * each required view once, in a fixed order. It then builds the holder through the private
 * constructor, or throws a NullPointerException that names the first id it could not find.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.read.StrokeTextView;
import com.weltatra.ztdh.app.read.ThemeSeekBar;
import com.weltatra.ztdh.app.read.ThemeSwitch;

/**
 * Only bind creates instances, so every field is non-null and set once; the holder keeps no other
 * state.
 */
public final class DialogReadBgTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivExport;

  @NonNull
  public final ImageView ivImport;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the same LinearLayout object as root, because bind passes the cast root view for both
   * constructor arguments.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ThemeSeekBar sbBgAlpha;

  @NonNull
  public final ThemeSwitch swDarkStatusIcon;

  @NonNull
  public final ThemeSwitch swUnderline;

  @NonNull
  public final TextView tvBgAlpha;

  @NonNull
  public final StrokeTextView tvBgColor;

  @NonNull
  public final TextView tvBgImage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvRestore;

  @NonNull
  public final StrokeTextView tvTextColor;

  private DialogReadBgTextBinding(@NonNull LinearLayout root, @NonNull ImageView ivDelete,
      @NonNull ImageView ivEdit, @NonNull ImageView ivExport, @NonNull ImageView ivImport,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rootView,
      @NonNull ThemeSeekBar sbBgAlpha, @NonNull ThemeSwitch swDarkStatusIcon,
      @NonNull ThemeSwitch swUnderline, @NonNull TextView tvBgAlpha,
      @NonNull StrokeTextView tvBgColor, @NonNull TextView tvBgImage, @NonNull TextView tvName,
      @NonNull TextView tvNameTitle, @NonNull TextView tvRestore,
      @NonNull StrokeTextView tvTextColor) {
    this.root = root;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.ivExport = ivExport;
    this.ivImport = ivImport;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.sbBgAlpha = sbBgAlpha;
    this.swDarkStatusIcon = swDarkStatusIcon;
    this.swUnderline = swUnderline;
    this.tvBgAlpha = tvBgAlpha;
    this.tvBgColor = tvBgColor;
    this.tvBgImage = tvBgImage;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
    this.tvRestore = tvRestore;
    this.tvTextColor = tvTextColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Same as calling the three-argument overload with no parent, so the new root gets no layout
   * params from a container and is left detached.
   */
  @NonNull
  public static DialogReadBgTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReadBgTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, which
    // is what bind needs; the parent still supplies layout params. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_read_bg_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReadBgTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break leaves this labeled block and falls through to the exception below, so the return
    // runs only if every lookup succeeds. For example, if the tree lacks tv_bg_alpha, the checks
    // from iv_delete through sw_underline pass, id is left at R.id.tv_bg_alpha, and the message
    // names that id.
    missingId: {
      id = R.id.iv_delete;
      // findChildViewById searches the views under rootView. If a view with this id is not an
      // ImageView, the assignment throws ClassCastException rather than breaking out.
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_export;
      ImageView ivExport = ViewBindings.findChildViewById(rootView, id);
      if (ivExport == null) {
        break missingId;
      }

      id = R.id.iv_import;
      ImageView ivImport = ViewBindings.findChildViewById(rootView, id);
      if (ivImport == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup is needed because the argument is the root. A root that is not a LinearLayout
      // throws ClassCastException here, before the later views are looked up.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.sb_bg_alpha;
      ThemeSeekBar sbBgAlpha = ViewBindings.findChildViewById(rootView, id);
      if (sbBgAlpha == null) {
        break missingId;
      }

      id = R.id.sw_dark_status_icon;
      ThemeSwitch swDarkStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (swDarkStatusIcon == null) {
        break missingId;
      }

      id = R.id.sw_underline;
      ThemeSwitch swUnderline = ViewBindings.findChildViewById(rootView, id);
      if (swUnderline == null) {
        break missingId;
      }

      id = R.id.tv_bg_alpha;
      TextView tvBgAlpha = ViewBindings.findChildViewById(rootView, id);
      if (tvBgAlpha == null) {
        break missingId;
      }

      id = R.id.tv_bg_color;
      StrokeTextView tvBgColor = ViewBindings.findChildViewById(rootView, id);
      if (tvBgColor == null) {
        break missingId;
      }

      id = R.id.tv_bg_image;
      TextView tvBgImage = ViewBindings.findChildViewById(rootView, id);
      if (tvBgImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_restore;
      TextView tvRestore = ViewBindings.findChildViewById(rootView, id);
      if (tvRestore == null) {
        break missingId;
      }

      id = R.id.tv_text_color;
      StrokeTextView tvTextColor = ViewBindings.findChildViewById(rootView, id);
      if (tvTextColor == null) {
        break missingId;
      }

      return new DialogReadBgTextBinding((LinearLayout) rootView, ivDelete, ivEdit, ivExport,
          ivImport, recyclerView, rootView_, sbBgAlpha, swDarkStatusIcon, swUnderline, tvBgAlpha,
          tvBgColor, tvBgImage, tvName, tvNameTitle, tvRestore, tvTextColor);
    }
    // Reached only through a break, with id still holding the lookup that returned null;
    // getResourceName turns it into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
