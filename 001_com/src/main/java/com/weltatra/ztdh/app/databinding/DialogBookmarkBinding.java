/*
 * Maps the dialog_bookmark layout, with a FrameLayout root, to eight typed children: two
 * ThemeEditTexts, a Toolbar, three AccentTextViews, a TextView and a LinearLayout. inflate builds
 * the view tree and hands it to bind. bind resolves each child by id in declaration order,
 * constructs the binding only if all are present, and otherwise reports the first missing id by
 * its resource name. Fields are final and set once, so a binding always refers to the tree it was
 * built from.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.read.AccentTextView;
import com.weltatra.ztdh.app.read.ThemeEditText;

public final class DialogBookmarkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ThemeEditText editBookText;

  @NonNull
  public final ThemeEditText editContent;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final AccentTextView tvCancel;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final AccentTextView tvFooterLeft;

  @NonNull
  public final AccentTextView tvOk;

  @NonNull
  public final LinearLayout vwBg;

  private DialogBookmarkBinding(@NonNull FrameLayout rootView, @NonNull ThemeEditText editBookText,
      @NonNull ThemeEditText editContent, @NonNull Toolbar toolBar, @NonNull AccentTextView tvCancel,
      @NonNull TextView tvChapterName, @NonNull AccentTextView tvFooterLeft,
      @NonNull AccentTextView tvOk, @NonNull LinearLayout vwBg) {
    this.rootView = rootView;
    this.editBookText = editBookText;
    this.editContent = editContent;
    this.toolBar = toolBar;
    this.tvCancel = tvCancel;
    this.tvChapterName = tvChapterName;
    this.tvFooterLeft = tvFooterLeft;
    this.tvOk = tvOk;
    this.vwBg = vwBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. With attachToParent false, or with the
    // one-argument overload, the returned root is left detached for the caller to place.
    View root = inflater.inflate(R.layout.dialog_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBookmarkBinding bind(@NonNull View rootView) {
    int id;
    // A break here skips the constructor and jumps to the failure code. For example, if
    // tv_footer_left is missing, six lookups succeed, id is left at R.id.tv_footer_left, and tv_ok
    // and vw_bg are not checked.
    missingId: {
      id = R.id.edit_book_text;
      ThemeEditText editBookText = ViewBindings.findChildViewById(rootView, id);
      if (editBookText == null) {
        break missingId;
      }

      id = R.id.edit_content;
      ThemeEditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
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

      id = R.id.tv_chapter_name;
      TextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.tv_footer_left;
      AccentTextView tvFooterLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterLeft == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      AccentTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.vw_bg;
      // vwBg is typed as LinearLayout, so a view with that id of another class fails with
      // ClassCastException at this assignment.
      LinearLayout vwBg = ViewBindings.findChildViewById(rootView, id);
      if (vwBg == null) {
        break missingId;
      }

      return new DialogBookmarkBinding((FrameLayout) rootView, editBookText, editContent, toolBar,
          tvCancel, tvChapterName, tvFooterLeft, tvOk, vwBg);
    }
    // getResourceName turns the int id into a readable name, so the message carries the id's
    // resource name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
