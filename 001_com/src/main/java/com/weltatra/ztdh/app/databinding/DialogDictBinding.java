/*
 * Binds the dialog_dict layout: a ConstraintLayout root holding a RotateLoading indicator, a
 * Material TabLayout and a ScrollTextView. inflate builds the view tree and passes its root to
 * bind. bind finds the three children by ID and either returns a fully populated binding or throws
 * naming the first missing view.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.read.RotateLoading;
import com.weltatra.ztdh.app.read.ScrollTextView;

public final class DialogDictBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RotateLoading rotateLoading;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ScrollTextView tvDict;

  private DialogDictBinding(@NonNull ConstraintLayout rootView, @NonNull RotateLoading rotateLoading,
      @NonNull TabLayout tabLayout, @NonNull ScrollTextView tvDict) {
    this.rootView = rootView;
    this.rotateLoading = rotateLoading;
    this.tabLayout = tabLayout;
    this.tvDict = tvDict;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDictBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no container and no attachment; the caller owns
    // placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root for bind; when attachToParent is
    // true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_dict, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDictBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run rotate_loading, tab_layout, tv_dict. If tab_layout alone is missing, the loop of
    // checks stops there, and the message names tab_layout even though tv_dict was never examined.
    missingId: {
      id = R.id.rotate_loading;
      RotateLoading rotateLoading = ViewBindings.findChildViewById(rootView, id);
      if (rotateLoading == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_dict;
      ScrollTextView tvDict = ViewBindings.findChildViewById(rootView, id);
      if (tvDict == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast requires a ConstraintLayout root.
      return new DialogDictBinding((ConstraintLayout) rootView, rotateLoading, tabLayout, tvDict);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text combines the fixed prefix with the resource name of the missing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
