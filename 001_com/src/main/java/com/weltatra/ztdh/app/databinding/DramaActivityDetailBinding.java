/*
 * Binds the drama_activity_detail layout, a screen-sized tree, to typed fields for twenty-five
 * named children. One of these children, title, is itself an included layout, so it is held as a
 * ViewTitleLayoutBinding rather than as a view. inflate creates the tree and hands its root to
 * bind. bind resolves each child in a fixed order, delegates the title subtree to
 * ViewTitleLayoutBinding.bind, and either constructs the object or throws naming the first absent
 * id. The fields are final and assigned once in the private constructor, so every reference stays
 * tied to the tree that was bound.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jiaoay.expandabletextview.widget.ExpandableIcon;
import com.jiaoay.expandabletextview.widget.ExpandableTextView;
import com.weltatra.ztdh.app.R;

public final class DramaActivityDetailBinding implements ViewBinding {
  /**
   * The ConstraintLayout at the top of the inflated tree; getRoot returns it, and it is the view a
   * caller sets as content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView beian;

  /**
   * A widget from the expandabletextview library, held next to tvDesc, which comes from the same
   * library.
   */
  @NonNull
  public final ExpandableIcon expandableIcon;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout fmContent;

  @NonNull
  public final ImageView ivClosead;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final FrameLayout llTitle;

  /**
   * A ConstraintLayout Group, so setting its visibility changes all of the views it references in
   * one call.
   */
  @NonNull
  public final Group playGroup;

  /**
   * Typed as ConstraintLayout although its name begins with rl, so code that uses it must treat it
   * as a ConstraintLayout and not as a RelativeLayout.
   */
  @NonNull
  public final ConstraintLayout rlBanner;

  @NonNull
  public final RelativeLayout rlCollect;

  @NonNull
  public final RelativeLayout rlForward;

  @NonNull
  public final RelativeLayout rlZan;

  /**
   * Not a view but a nested binding over the included title layout. Its own fields reach that
   * layout's children, and its getRoot gives the included view.
   */
  @NonNull
  public final ViewTitleLayoutBinding title;

  @NonNull
  public final TextView totleNum;

  @NonNull
  public final TextView tvCollectCount;

  /**
   * An ExpandableTextView from the expandabletextview library, not a plain TextView, so the
   * library's methods are available on it.
   */
  @NonNull
  public final ExpandableTextView tvDesc;

  @NonNull
  public final TextView tvForwardCount;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZanCount;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView type2;

  @NonNull
  public final LinearLayout typeLl;

  private DramaActivityDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView beian,
      @NonNull ExpandableIcon expandableIcon, @NonNull FrameLayout flContainer,
      @NonNull FrameLayout fmContent, @NonNull ImageView ivClosead, @NonNull ImageView ivCollect,
      @NonNull ImageView ivForward, @NonNull ImageView ivZan, @NonNull FrameLayout llTitle,
      @NonNull Group playGroup, @NonNull ConstraintLayout rlBanner,
      @NonNull RelativeLayout rlCollect, @NonNull RelativeLayout rlForward,
      @NonNull RelativeLayout rlZan, @NonNull ViewTitleLayoutBinding title,
      @NonNull TextView totleNum, @NonNull TextView tvCollectCount, @NonNull ExpandableTextView tvDesc,
      @NonNull TextView tvForwardCount, @NonNull TextView tvMore, @NonNull TextView tvTitle,
      @NonNull TextView tvZanCount, @NonNull TextView type, @NonNull TextView type2,
      @NonNull LinearLayout typeLl) {
    this.rootView = rootView;
    this.beian = beian;
    this.expandableIcon = expandableIcon;
    this.flContainer = flContainer;
    this.fmContent = fmContent;
    this.ivClosead = ivClosead;
    this.ivCollect = ivCollect;
    this.ivForward = ivForward;
    this.ivZan = ivZan;
    this.llTitle = llTitle;
    this.playGroup = playGroup;
    this.rlBanner = rlBanner;
    this.rlCollect = rlCollect;
    this.rlForward = rlForward;
    this.rlZan = rlZan;
    this.title = title;
    this.totleNum = totleNum;
    this.tvCollectCount = tvCollectCount;
    this.tvDesc = tvDesc;
    this.tvForwardCount = tvForwardCount;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
    this.tvZanCount = tvZanCount;
    this.type = type;
    this.type2 = type2;
    this.typeLl = typeLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DramaActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller decides where getRoot()
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DramaActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching is done separately by addView
    // below. Passing attachToParent as true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.drama_activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DramaActivityDetailBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Each lookup sets id first, so a break out of this labeled block leaves id naming the child
    // that was absent. The lookups follow the constructor's order, which decides which id is
    // reported when several are absent.
    missingId: {
      id = R.id.beian;
      TextView beian = ViewBindings.findChildViewById(rootView, id);
      if (beian == null) {
        break missingId;
      }

      id = R.id.expandableIcon;
      ExpandableIcon expandableIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandableIcon == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.fmContent;
      FrameLayout fmContent = ViewBindings.findChildViewById(rootView, id);
      if (fmContent == null) {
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

      id = R.id.iv_forward;
      ImageView ivForward = ViewBindings.findChildViewById(rootView, id);
      if (ivForward == null) {
        break missingId;
      }

      id = R.id.iv_zan;
      ImageView ivZan = ViewBindings.findChildViewById(rootView, id);
      if (ivZan == null) {
        break missingId;
      }

      id = R.id.ll_title;
      FrameLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.playGroup;
      Group playGroup = ViewBindings.findChildViewById(rootView, id);
      if (playGroup == null) {
        break missingId;
      }

      id = R.id.rl_banner;
      ConstraintLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.rlCollect;
      RelativeLayout rlCollect = ViewBindings.findChildViewById(rootView, id);
      if (rlCollect == null) {
        break missingId;
      }

      id = R.id.rlForward;
      RelativeLayout rlForward = ViewBindings.findChildViewById(rootView, id);
      if (rlForward == null) {
        break missingId;
      }

      id = R.id.rlZan;
      RelativeLayout rlZan = ViewBindings.findChildViewById(rootView, id);
      if (rlZan == null) {
        break missingId;
      }

      id = R.id.title;
      // Looked up only as a plain View, because the typed fields for the title subtree come from
      // the nested binding built next.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children. If one of them is absent, it
      // throws its own exception naming that inner id, and the id variable here is never reported.
      ViewTitleLayoutBinding binding_title = ViewTitleLayoutBinding.bind(title);

      id = R.id.totleNum;
      TextView totleNum = ViewBindings.findChildViewById(rootView, id);
      if (totleNum == null) {
        break missingId;
      }

      id = R.id.tv_collect_count;
      TextView tvCollectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectCount == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      ExpandableTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_forward_count;
      TextView tvForwardCount = ViewBindings.findChildViewById(rootView, id);
      if (tvForwardCount == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_zan_count;
      TextView tvZanCount = ViewBindings.findChildViewById(rootView, id);
      if (tvZanCount == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.type2;
      TextView type2 = ViewBindings.findChildViewById(rootView, id);
      if (type2 == null) {
        break missingId;
      }

      id = R.id.typeLl;
      LinearLayout typeLl = ViewBindings.findChildViewById(rootView, id);
      if (typeLl == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups and the nested bind succeeded. binding_title
      // fills the title field. The cast requires the layout's root to be a ConstraintLayout, and
      // any other type throws ClassCastException.
      return new DramaActivityDetailBinding((ConstraintLayout) rootView, beian, expandableIcon,
          flContainer, fmContent, ivClosead, ivCollect, ivForward, ivZan, llTitle, playGroup,
          rlBanner, rlCollect, rlForward, rlZan, binding_title, totleNum, tvCollectCount, tvDesc,
          tvForwardCount, tvMore, tvTitle, tvZanCount, type, type2, typeLl);
    }
    // Maps the integer id left by the failed lookup to its resource name. An absent tv_more, for
    // example, yields a message ending in the resource name of R.id.tv_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
