/*
 * Holds typed references to the views of the activity_source_debug layout, so callers can reach
 * them without repeated id lookups. Both inflate overloads build the layout and pass its root to
 * bind. bind looks up each required child by id in a fixed order and builds the object only when
 * every lookup succeeds. The root ConstraintLayout is exposed twice: privately through getRoot and
 * publicly as llContent. A missing child stops binding with a NullPointerException naming the
 * absent resource, so the layout and this class must change together.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.read.RotateLoading;
import com.weltatra.ztdh.app.read.TitleBar;

/**
 * Fixed after construction: every field is final and is set once by the private constructor, which
 * only bind calls.
 */
public final class ActivitySourceDebugBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView help;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RotateLoading rotateLoading;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textFx;

  @NonNull
  public final TextView textFxTitle;

  @NonNull
  public final TextView textInfo;

  @NonNull
  public final TextView textMy;

  @NonNull
  public final TextView textToc;

  @NonNull
  public final TextView textXt;

  @NonNull
  public final TitleBar titleBar;

  private ActivitySourceDebugBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView help, @NonNull ConstraintLayout llContent,
      @NonNull RecyclerView recyclerView, @NonNull RotateLoading rotateLoading,
      @NonNull TextView textContent, @NonNull TextView textFx, @NonNull TextView textFxTitle,
      @NonNull TextView textInfo, @NonNull TextView textMy, @NonNull TextView textToc,
      @NonNull TextView textXt, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.help = help;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.rotateLoading = rotateLoading;
    this.textContent = textContent;
    this.textFx = textFx;
    this.textFxTitle = textFxTitle;
    this.textInfo = textInfo;
    this.textMy = textMy;
    this.textToc = textToc;
    this.textXt = textXt;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySourceDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySourceDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand below, so bind gets the
    // layout root itself rather than the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.activity_source_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySourceDebugBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.help;
      // findChildViewById searches the descendants of rootView. Each result is checked before the
      // next id is set, so id holds the id of the view that failed when the block is left.
      NestedScrollView help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      // No lookup here: the content container is the root itself. If the root is not a
      // ConstraintLayout, this cast throws ClassCastException instead of the missing-view
      // exception.
      ConstraintLayout llContent = (ConstraintLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rotate_loading;
      RotateLoading rotateLoading = ViewBindings.findChildViewById(rootView, id);
      if (rotateLoading == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_fx;
      TextView textFx = ViewBindings.findChildViewById(rootView, id);
      if (textFx == null) {
        break missingId;
      }

      id = R.id.text_fx_title;
      TextView textFxTitle = ViewBindings.findChildViewById(rootView, id);
      if (textFxTitle == null) {
        break missingId;
      }

      id = R.id.text_info;
      TextView textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.text_my;
      TextView textMy = ViewBindings.findChildViewById(rootView, id);
      if (textMy == null) {
        break missingId;
      }

      id = R.id.text_toc;
      TextView textToc = ViewBindings.findChildViewById(rootView, id);
      if (textToc == null) {
        break missingId;
      }

      id = R.id.text_xt;
      TextView textXt = ViewBindings.findChildViewById(rootView, id);
      if (textXt == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views. The root is cast again for the
      // private root field.
      return new ActivitySourceDebugBinding((ConstraintLayout) rootView, help, llContent,
          recyclerView, rotateLoading, textContent, textFx, textFxTitle, textInfo, textMy, textToc,
          textXt, titleBar);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the message
    // names the exact entry that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
