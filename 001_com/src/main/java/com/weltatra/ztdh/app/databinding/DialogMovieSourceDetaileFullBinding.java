/*
 * Binds the dialog_movie_source_detaile_full layout, whose LinearLayout root holds just two
 * RecyclerViews that this class exposes. It uses the same two field names and ids as
 * DialogMovieSourceDetaileBinding, minus that layout's icons and label, so list setup written
 * against those fields fits both.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;

public final class DialogMovieSourceDetaileFullBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both fields have the same type, so swapping them at a call site compiles but puts each list in
   * the other's place.
   */
  @NonNull
  public final RecyclerView dialogcountRecyclerview;

  @NonNull
  public final RecyclerView sourceRecyclerview;

  /**
   * Called only from bind once both lists have been found.
   */
  private DialogMovieSourceDetaileFullBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dialogcountRecyclerview, @NonNull RecyclerView sourceRecyclerview) {
    this.rootView = rootView;
    this.dialogcountRecyclerview = dialogcountRecyclerview;
    this.sourceRecyclerview = sourceRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMovieSourceDetaileFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null.
   */
  @NonNull
  public static DialogMovieSourceDetaileFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own here; the root is added to parent below only when asked.
    View root = inflater.inflate(R.layout.dialog_movie_source_detaile_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMovieSourceDetaileFullBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // dialogcountRecyclerview is looked up first, so when both lists are absent the error names
      // this one.
      id = R.id.dialogcountRecyclerview;
      RecyclerView dialogcountRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (dialogcountRecyclerview == null) {
        break missingId;
      }

      id = R.id.sourceRecyclerview;
      RecyclerView sourceRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (sourceRecyclerview == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new DialogMovieSourceDetaileFullBinding((LinearLayout) rootView,
          dialogcountRecyclerview, sourceRecyclerview);
    }
    // The thrown message carries the full resource name of the missing id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
