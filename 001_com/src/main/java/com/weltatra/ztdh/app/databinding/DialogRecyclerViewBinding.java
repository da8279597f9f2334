/*
 * Binds the views of the dialog_recycler_view layout, rooted on a LinearLayout, to typed fields: a
 * fast-scroll list, a loading indicator, a Toolbar and four text views. The inflate overloads
 * build the layout and pass its root to bind. bind resolves each child by id and either creates
 * the instance or throws, naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.read.AccentTextView;
import com.weltatra.ztdh.app.read.FastScrollRecyclerView;
import com.weltatra.ztdh.app.read.RotateLoading;

public final class DialogRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * findChildViewById is generic, so its result is cast to FastScrollRecyclerView at this
   * assignment in bind. A view of another class under recycler_view fails there with
   * ClassCastException, not with the missing-view exception.
   */
  @NonNull
  public final FastScrollRecyclerView recyclerView;

  @NonNull
  public final RotateLoading rotateLoading;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final AccentTextView tvFooterLeft;

  @NonNull
  public final TextView tvMsg;

  /**
   * tvOk and tvFooterLeft are AccentTextView while tvCancel and tvMsg are plain TextView; the
   * typed lookups in bind require the layout's views to be of these classes.
   */
  @NonNull
  public final AccentTextView tvOk;

  /**
   * Private and called only from bind, after all seven views have been found non-null.
   */
  private DialogRecyclerViewBinding(@NonNull LinearLayout rootView,
      @NonNull FastScrollRecyclerView recyclerView, @NonNull RotateLoading rotateLoading,
      @NonNull Toolbar toolBar, @NonNull TextView tvCancel, @NonNull AccentTextView tvFooterLeft,
      @NonNull TextView tvMsg, @NonNull AccentTextView tvOk) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rotateLoading = rotateLoading;
    this.toolBar = toolBar;
    this.tvCancel = tvCancel;
    this.tvFooterLeft = tvFooterLeft;
    this.tvMsg = tvMsg;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is never delegated to the inflater; parent only shapes layout params, and a true
   * attachToParent needs a non-null parent for addView.
   */
  @NonNull
  public static DialogRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecyclerViewBinding bind(@NonNull View rootView) {
    // Seven lookups run from recycler_view to tv_ok, and id is updated before each one, so a break
    // leaves it holding the first id that was not found.
    int id;
    missingId: {
      id = R.id.recycler_view;
      FastScrollRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rotate_loading;
      RotateLoading rotateLoading = ViewBindings.findChildViewById(rootView, id);
      if (rotateLoading == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_footer_left;
      AccentTextView tvFooterLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterLeft == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      AccentTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      return new DialogRecyclerViewBinding((LinearLayout) rootView, recyclerView, rotateLoading,
          toolBar, tvCancel, tvFooterLeft, tvMsg, tvOk);
    }
    // For example, if recycler_view and rotate_loading are found but tool_bar is not, id is
    // R.id.tool_bar and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
