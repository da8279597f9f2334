/*
 * Binds the dialog_type_list layout: a ConstraintLayout root with a close image, a RecyclerView
 * list and a title text. inflate builds the view tree and hands it to bind, which looks up the
 * three children in order and returns the wrapper only when every one is present.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;

/**
 * Layout class for dialog_type_list
 *
 */
public final class DialogTypeListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView close;

  public final RecyclerView list;

  public final TextView title;

  private DialogTypeListBinding(final ConstraintLayout rootView, final ImageView close,
      final RecyclerView list, final TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.list = list;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  public static DialogTypeListBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogTypeListBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a failed lookup still leaves the inflated root attached to
    // the parent.
    return bind(root);
  }

  /**
   * Each lookup searches the views under rootView; the first null stops the chain, and id, already
   * set to that child's ID, is turned into its resource name for the NullPointerException.
   */
  public static DialogTypeListBinding bind(final View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // When every child is found but the root is not a ConstraintLayout, this cast throws
      // ClassCastException instead of the missing-view exception.
      return new DialogTypeListBinding((ConstraintLayout) rootView, close, list, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
