/*
 * Binds the fm_homeother layout: a ConstraintLayout root with a refresh container, two custom
 * recycler views, two LinearLayouts, an image and a continue-play panel that has its own binding.
 * inflate builds the tree and passes it to bind, which resolves the seven children in a fixed
 * order. bind wraps the panel view in its nested binding before it goes on to the next ids. Any
 * failed lookup stops the sequence, so every field is set or no instance is created at all.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.view.RecyclerViewAtViewPager2;
import com.weltatra.ztdh.app.view.RecyclerViewAtViewPager2H;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FmHomeotherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout4;

  /**
   * Nested binding for the continue-play panel; the panel's own views are reached through this
   * object.
   */
  @NonNull
  public final DialogHomeRecommentContinuePlayBinding llPlayDialog;

  @NonNull
  public final ImageView moreType;

  @NonNull
  public final RecyclerViewAtViewPager2 recyvlerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout topLl;

  @NonNull
  public final RecyclerViewAtViewPager2H topRecyvlerview;

  private FmHomeotherBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout4, @NonNull DialogHomeRecommentContinuePlayBinding llPlayDialog,
      @NonNull ImageView moreType, @NonNull RecyclerViewAtViewPager2 recyvlerview,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout topLl,
      @NonNull RecyclerViewAtViewPager2H topRecyvlerview) {
    this.rootView = rootView;
    this.linearLayout4 = linearLayout4;
    this.llPlayDialog = llPlayDialog;
    this.moreType = moreType;
    this.recyvlerview = recyvlerview;
    this.refreshLayout = refreshLayout;
    this.topLl = topLl;
    this.topRecyvlerview = topRecyvlerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmHomeotherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmHomeotherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the inflated root rather than the parent. addView
    // then attaches it, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fm_homeother, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmHomeotherBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.ll_play_dialog;
      // Found as a plain View and then handed to the nested binding's bind, which supplies the
      // typed views of that panel. The panel is checked right after linearLayout4, so it is
      // resolved before moreType and the later ids are looked up.
      View llPlayDialog = ViewBindings.findChildViewById(rootView, id);
      if (llPlayDialog == null) {
        break missingId;
      }
      // If this nested bind throws, its exception leaves this method unchanged and the later
      // lookups never run.
      DialogHomeRecommentContinuePlayBinding binding_llPlayDialog = DialogHomeRecommentContinuePlayBinding.bind(llPlayDialog);

      id = R.id.moreType;
      ImageView moreType = ViewBindings.findChildViewById(rootView, id);
      if (moreType == null) {
        break missingId;
      }

      id = R.id.recyvlerview;
      RecyclerViewAtViewPager2 recyvlerview = ViewBindings.findChildViewById(rootView, id);
      if (recyvlerview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.topLl;
      LinearLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      id = R.id.topRecyvlerview;
      RecyclerViewAtViewPager2H topRecyvlerview = ViewBindings.findChildViewById(rootView, id);
      if (topRecyvlerview == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout.
      return new FmHomeotherBinding((ConstraintLayout) rootView, linearLayout4, binding_llPlayDialog,
          moreType, recyvlerview, refreshLayout, topLl, topRecyvlerview);
    }
    // Only the first absent id in check order is reported: if both moreType and topLl are missing,
    // the message names moreType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
