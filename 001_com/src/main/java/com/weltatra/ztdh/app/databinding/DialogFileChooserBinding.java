/*
 * Holds typed references to the file-chooser dialog layout: a Toolbar, two RecyclerViews named
 * rvPath and rvFile, the TextView tvEmpty and the AccentBgTextView tvOk, all under a LinearLayout
 * root. inflate creates that tree and passes it to bind, which looks up the five children in a
 * fixed order and stops at the first one it cannot find. Callers keep the returned object and work
 * through its fields, with getRoot returning the LinearLayout root.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.read.AccentBgTextView;

public final class DialogFileChooserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFile;

  @NonNull
  public final RecyclerView rvPath;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final AccentBgTextView tvOk;

  private DialogFileChooserBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvFile,
      @NonNull RecyclerView rvPath, @NonNull Toolbar toolBar, @NonNull TextView tvEmpty,
      @NonNull AccentBgTextView tvOk) {
    this.rootView = rootView;
    this.rvFile = rvFile;
    this.rvPath = rvPath;
    this.toolBar = toolBar;
    this.tvEmpty = tvEmpty;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFileChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFileChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third inflate argument is always false; attaching, when asked for, happens through the
    // explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_file_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFileChooserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so when a break leaves the block id names exactly the
    // view that was not found; the order decides which name is reported when several are missing,
    // e.g. with tool_bar and tv_ok both absent the message names tool_bar, because tool_bar is
    // checked before tv_ok.
    missingId: {
      id = R.id.rv_file;
      RecyclerView rvFile = ViewBindings.findChildViewById(rootView, id);
      if (rvFile == null) {
        break missingId;
      }

      id = R.id.rv_path;
      RecyclerView rvPath = ViewBindings.findChildViewById(rootView, id);
      if (rvPath == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      AccentBgTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Only after all five lookups succeed is the root cast to LinearLayout; a root of another
      // type throws ClassCastException instead of the missing-id exception.
      return new DialogFileChooserBinding((LinearLayout) rootView, rvFile, rvPath, toolBar, tvEmpty,
          tvOk);
    }
    // getResourceName turns the numeric id into its resource name, so the exception text shows a
    // readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
