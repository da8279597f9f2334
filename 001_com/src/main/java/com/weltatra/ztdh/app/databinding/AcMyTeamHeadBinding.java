/*
 * Holds typed references to the six TextViews of the ac_my_team_head layout under a LinearLayout
 * root. inflate builds the tree from R.layout.ac_my_team_head, may add it to a parent, and passes
 * it to bind. bind looks up each view by ID and either returns a filled instance or throws. The
 * field names match fields of AcMyTeamBinding, but these views come from a separate layout and
 * tree.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;

public final class AcMyTeamHeadBinding implements ViewBinding {
  /**
   * Returned by getRoot; the six TextView fields all point to views found inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allNum;

  @NonNull
  public final TextView ivToadyTotal;

  @NonNull
  public final TextView ivTotal;

  @NonNull
  public final TextView lineNum;

  @NonNull
  public final TextView totleCoin;

  @NonNull
  public final TextView totleCrash;

  /**
   * Only bind calls this, once all six lookups have returned non-null views.
   */
  private AcMyTeamHeadBinding(@NonNull LinearLayout rootView, @NonNull TextView allNum,
      @NonNull TextView ivToadyTotal, @NonNull TextView ivTotal, @NonNull TextView lineNum,
      @NonNull TextView totleCoin, @NonNull TextView totleCrash) {
    this.rootView = rootView;
    this.allNum = allNum;
    this.ivToadyTotal = ivToadyTotal;
    this.ivTotal = ivTotal;
    this.lineNum = lineNum;
    this.totleCoin = totleCoin;
    this.totleCrash = totleCrash;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMyTeamHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMyTeamHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; a true attachToParent with a null parent
    // fails at parent.addView.
    View root = inflater.inflate(R.layout.ac_my_team_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMyTeamHeadBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A failed lookup breaks to the throw with id holding the ID that failed; the return inside
    // runs only when all six are found.
    missingId: {
      id = R.id.allNum;
      TextView allNum = ViewBindings.findChildViewById(rootView, id);
      if (allNum == null) {
        break missingId;
      }

      id = R.id.ivToadyTotal;
      TextView ivToadyTotal = ViewBindings.findChildViewById(rootView, id);
      if (ivToadyTotal == null) {
        break missingId;
      }

      id = R.id.ivTotal;
      TextView ivTotal = ViewBindings.findChildViewById(rootView, id);
      if (ivTotal == null) {
        break missingId;
      }

      id = R.id.lineNum;
      TextView lineNum = ViewBindings.findChildViewById(rootView, id);
      if (lineNum == null) {
        break missingId;
      }

      id = R.id.totleCoin;
      TextView totleCoin = ViewBindings.findChildViewById(rootView, id);
      if (totleCoin == null) {
        break missingId;
      }

      id = R.id.totleCrash;
      TextView totleCrash = ViewBindings.findChildViewById(rootView, id);
      if (totleCrash == null) {
        break missingId;
      }

      // All six view arguments are TextViews, so the order must match the constructor exactly; a
      // swap would compile but bind the wrong fields.
      return new AcMyTeamHeadBinding((LinearLayout) rootView, allNum, ivToadyTotal, ivTotal,
          lineNum, totleCoin, totleCrash);
    }
    // The message names the first missing view in lookup order, for example
    // "com.weltatra.ztdh.app:id/allNum".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
