/*
 * Gives typed access to the ac_videodetail layout. It is a ConstraintLayout root holding a
 * VideoView from the imported video player library, three RecyclerViews, a NestedScrollView,
 * several LinearLayout rows, two images and three labels. Callers get an instance from either
 * inflate overload, or by calling bind on a root that is already inflated, and inflate always ends
 * in bind. bind resolves seventeen views in a fixed order and keeps the ID of each attempt in one
 * variable, so the first absent view stops the rest and is named in the thrown exception. Every
 * field is final, so a binding stays tied to the one view tree it was built from.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;

import xyz.doikki.videoplayer.player.VideoView;

public final class AcVideodetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView ivClosead;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final LinearLayout llIntroduce;

  @NonNull
  public final LinearLayout llShare;

  /**
   * The video player view. This class only stores the reference, so playback setup and release
   * happen in the code that uses the binding.
   */
  @NonNull
  public final VideoView player;

  /**
   * recommendRecyclerview, recyclerview and source are three separate RecyclerView fields of the
   * same type, so only their IDs tell them apart.
   */
  @NonNull
  public final RecyclerView recommendRecyclerview;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Typed as ConstraintLayout despite the rl prefix, so the rl_banner element must be a
   * ConstraintLayout or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rlBanner;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final RecyclerView source;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  /**
   * Private so that instances come only from bind, after all seventeen lookups have succeeded.
   */
  private AcVideodetailBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout content,
      @NonNull ImageView ivClosead, @NonNull ImageView ivCollect, @NonNull LinearLayout llCollect,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llCount,
      @NonNull LinearLayout llIntroduce, @NonNull LinearLayout llShare, @NonNull VideoView player,
      @NonNull RecyclerView recommendRecyclerview, @NonNull RecyclerView recyclerview,
      @NonNull ConstraintLayout rlBanner, @NonNull NestedScrollView scrollContent,
      @NonNull RecyclerView source, @NonNull TextView tvCount, @NonNull TextView tvName,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.content = content;
    this.ivClosead = ivClosead;
    this.ivCollect = ivCollect;
    this.llCollect = llCollect;
    this.llContent = llContent;
    this.llCount = llCount;
    this.llIntroduce = llIntroduce;
    this.llShare = llShare;
    this.player = player;
    this.recommendRecyclerview = recommendRecyclerview;
    this.recyclerview = recyclerview;
    this.rlBanner = rlBanner;
    this.scrollContent = scrollContent;
    this.source = source;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcVideodetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcVideodetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets LayoutInflater take layout params from the
    // parent while still returning the layout's own root, which is what bind must receive.
    View root = inflater.inflate(R.layout.ac_videodetail, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcVideodetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order. For example, if ll_share is the first missing view, the seven
    // lookups before it succeed, id holds R.id.ll_share at the throw, and player and every later
    // view are never searched.
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_closead;
      ImageView ivClosead = ViewBindings.findChildViewById(rootView, id);
      if (ivClosead == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_count;
      LinearLayout llCount = ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.ll_introduce;
      LinearLayout llIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (llIntroduce == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.player;
      VideoView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.recommendRecyclerview;
      RecyclerView recommendRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recommendRecyclerview == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rl_banner;
      ConstraintLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      NestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.source;
      RecyclerView source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout, or this cast throws ClassCastException
      // after all the lookups have succeeded.
      return new AcVideodetailBinding((ConstraintLayout) rootView, content, ivClosead, ivCollect,
          llCollect, llContent, llCount, llIntroduce, llShare, player, recommendRecyclerview,
          recyclerview, rlBanner, scrollContent, source, tvCount, tvName, tvType);
    }
    // The numeric ID is turned into its package:type/entry resource name, so the message names the
    // layout element that was missing, not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
