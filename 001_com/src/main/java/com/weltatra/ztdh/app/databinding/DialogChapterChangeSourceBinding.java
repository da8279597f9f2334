/*
 * Binds the dialog_chapter_change_source layout, whose ConstraintLayout root holds twelve
 * looked-up children: two lists, loading and progress indicators, a toolbar, image views, a bottom
 * LinearLayout, a FrameLayout, a ConstraintLayout and a TextView. Both inflate overloads build the
 * view tree and hand it to bind. bind fetches each child by id in a fixed order. It either returns
 * a binding whose fields are all non-null or throws naming the first id it could not find, so
 * callers never receive a partly filled binding.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.read.FastScrollRecyclerView;
import com.weltatra.ztdh.app.read.RefreshProgressBar;
import com.weltatra.ztdh.app.read.RotateLoading;

public final class DialogChapterChangeSourceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clToc;

  @NonNull
  public final FrameLayout flHideToc;

  @NonNull
  public final AppCompatImageView ivBottom;

  /**
   * ImageFilterView comes from the ConstraintLayout utils package, so that library must be on the
   * classpath for this binding to load.
   */
  @NonNull
  public final ImageFilterView ivHideToc;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final RotateLoading loadingToc;

  /**
   * Typed as the app's FastScrollRecyclerView rather than a plain RecyclerView, so bind requires
   * the recycler_view view in this layout to be of that class.
   */
  @NonNull
  public final FastScrollRecyclerView recyclerView;

  /**
   * Plain RecyclerView bound from recycler_view_toc, a separate view from the recyclerView field
   * above.
   */
  @NonNull
  public final RecyclerView recyclerViewToc;

  @NonNull
  public final RefreshProgressBar refreshProgressBar;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvDur;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DialogChapterChangeSourceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clToc, @NonNull FrameLayout flHideToc,
      @NonNull AppCompatImageView ivBottom, @NonNull ImageFilterView ivHideToc,
      @NonNull AppCompatImageView ivTop, @NonNull LinearLayout llBottomBar,
      @NonNull RotateLoading loadingToc, @NonNull FastScrollRecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewToc, @NonNull RefreshProgressBar refreshProgressBar,
      @NonNull Toolbar toolBar, @NonNull TextView tvDur) {
    this.rootView = rootView;
    this.clToc = clToc;
    this.flHideToc = flHideToc;
    this.ivBottom = ivBottom;
    this.ivHideToc = ivHideToc;
    this.ivTop = ivTop;
    this.llBottomBar = llBottomBar;
    this.loadingToc = loadingToc;
    this.recyclerView = recyclerView;
    this.recyclerViewToc = recyclerViewToc;
    this.refreshProgressBar = refreshProgressBar;
    this.toolBar = toolBar;
    this.tvDur = tvDur;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChapterChangeSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChapterChangeSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still lets parent supply layout params; the add
    // below runs only when requested and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_chapter_change_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChapterChangeSourceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Checks run from cl_toc to tv_dur. For example, if iv_top and tv_dur are both missing, iv_top
    // is reported because it is checked fifth and tv_dur twelfth.
    missingId: {
      id = R.id.cl_toc;
      // findChildViewById searches the views under rootView, and its result is assigned to the
      // declared type. A view with this id but of another class therefore fails with
      // ClassCastException rather than producing null.
      ConstraintLayout clToc = ViewBindings.findChildViewById(rootView, id);
      if (clToc == null) {
        break missingId;
      }

      id = R.id.fl_hide_toc;
      FrameLayout flHideToc = ViewBindings.findChildViewById(rootView, id);
      if (flHideToc == null) {
        break missingId;
      }

      id = R.id.iv_bottom;
      AppCompatImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.iv_hide_toc;
      ImageFilterView ivHideToc = ViewBindings.findChildViewById(rootView, id);
      if (ivHideToc == null) {
        break missingId;
      }

      id = R.id.iv_top;
      AppCompatImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bar;
      LinearLayout llBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.loading_toc;
      RotateLoading loadingToc = ViewBindings.findChildViewById(rootView, id);
      if (loadingToc == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      FastScrollRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_toc;
      RecyclerView recyclerViewToc = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewToc == null) {
        break missingId;
      }

      id = R.id.refresh_progress_bar;
      RefreshProgressBar refreshProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (refreshProgressBar == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_dur;
      TextView tvDur = ViewBindings.findChildViewById(rootView, id);
      if (tvDur == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException
      // here after all twelve lookups succeed.
      return new DialogChapterChangeSourceBinding((ConstraintLayout) rootView, clToc, flHideToc,
          ivBottom, ivHideToc, ivTop, llBottomBar, loadingToc, recyclerView, recyclerViewToc,
          refreshProgressBar, toolBar, tvDur);
    }
    // getResourceName yields a name of the form package:id/entry, so the exception text names the
    // missing view, such as one ending in id/loading_toc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
