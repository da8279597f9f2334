/*
 * Gives typed access to the children of the dialog_add_to_bookshelf layout: eleven views,
 * including a nested ConstraintLayout, image and text views, a RotateLoading and two
 * AccentTextViews. The two inflate overloads build that layout and pass its root to bind. bind
 * looks up every child by id, one after another, and calls the private constructor only once all
 * eleven are found. Callers read the public final fields, which are set once in that constructor
 * and never reassigned.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.read.AccentTextView;
import com.weltatra.ztdh.app.read.RotateLoading;

public final class DialogAddToBookshelfBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot with the ConstraintLayout type, so callers can use
   * it without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bookInfo;

  @NonNull
  public final ImageView ivAuthor;

  @NonNull
  public final ImageView ivOrigin;

  @NonNull
  public final RotateLoading rotateLoading;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AccentTextView tvOk;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final AccentTextView tvRead;

  @NonNull
  public final TextView tvTitle;

  private DialogAddToBookshelfBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bookInfo, @NonNull ImageView ivAuthor, @NonNull ImageView ivOrigin,
      @NonNull RotateLoading rotateLoading, @NonNull TextView tvAuthor, @NonNull TextView tvCancel,
      @NonNull TextView tvName, @NonNull AccentTextView tvOk, @NonNull TextView tvOrigin,
      @NonNull AccentTextView tvRead, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bookInfo = bookInfo;
    this.ivAuthor = ivAuthor;
    this.ivOrigin = ivOrigin;
    this.rotateLoading = rotateLoading;
    this.tvAuthor = tvAuthor;
    this.tvCancel = tvCancel;
    this.tvName = tvName;
    this.tvOk = tvOk;
    this.tvOrigin = tvOrigin;
    this.tvRead = tvRead;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddToBookshelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddToBookshelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but the view is added only by the
    // following branch. That branch requires parent to be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_add_to_bookshelf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddToBookshelfBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any step skips the constructor call and reaches the throw with id set to the
    // view that was not found. Because the lookups stop at the first failure, a layout lacking
    // both tv_cancel and tv_title reports only tv_cancel.
    missingId: {
      id = R.id.book_info;
      ConstraintLayout bookInfo = ViewBindings.findChildViewById(rootView, id);
      if (bookInfo == null) {
        break missingId;
      }

      id = R.id.iv_author;
      ImageView ivAuthor = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthor == null) {
        break missingId;
      }

      id = R.id.iv_origin;
      ImageView ivOrigin = ViewBindings.findChildViewById(rootView, id);
      if (ivOrigin == null) {
        break missingId;
      }

      id = R.id.rotate_loading;
      // Each typed local takes its class from the assignment. A view with this id that is not a
      // RotateLoading therefore makes this line throw ClassCastException rather than returning
      // null.
      RotateLoading rotateLoading = ViewBindings.findChildViewById(rootView, id);
      if (rotateLoading == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      AccentTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_origin;
      TextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigin == null) {
        break missingId;
      }

      id = R.id.tv_read;
      AccentTextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The argument order must match the constructor parameters, and several neighbours share the
      // TextView type. Swapping two of them here would still compile but bind the wrong views to
      // the fields.
      return new DialogAddToBookshelfBinding((ConstraintLayout) rootView, bookInfo, ivAuthor,
          ivOrigin, rotateLoading, tvAuthor, tvCancel, tvName, tvOk, tvOrigin, tvRead, tvTitle);
    }
    // getResourceName gives the package-qualified name, so the NullPointerException message
    // identifies the absent view by its layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
