/*
 * Holds typed references to the views of the fragment_new_home layout so callers can reach them
 * without repeated lookups. A caller gets an instance from either inflate method, which inflates
 * the layout and passes its root to bind, or by calling bind on a root inflated elsewhere. bind
 * looks up each required child id in a fixed order and either builds the binding from all of them
 * or throws, naming the first id it could not find. All fields are final and set once in the
 * private constructor, so an instance never changes which views it points to.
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
import androidx.viewpager.widget.ViewPager;

import com.jiaoay.expandabletextview.widget.ExpandableIcon;
import com.jiaoay.expandabletextview.widget.ExpandableTextView;
import com.weltatra.ztdh.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Every public view field is required: bind never builds an instance with any of them absent, so
 * callers can use them without null checks.
 */
public final class FragmentNewHomeBinding implements ViewBinding {
  /**
   * The layout's top-level view, reached through getRoot; bind casts the supplied root to
   * ConstraintLayout, so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView beian;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ExpandableIcon expandableIcon;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final FrameLayout llTitle;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * A ConstraintLayout Group applies visibility changes to the views it references rather than
   * containing them as children.
   */
  @NonNull
  public final Group playGroup;

  @NonNull
  public final RelativeLayout rlCollect;

  @NonNull
  public final RelativeLayout rlForward;

  @NonNull
  public final RelativeLayout rlZan;

  @NonNull
  public final TextView totleNum;

  @NonNull
  public final TextView tvCollectCount;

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

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so that instances come only from bind, after every view has been found; it stores the
   * references and does no checks of its own.
   */
  private FragmentNewHomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView beian,
      @NonNull FrameLayout content, @NonNull ExpandableIcon expandableIcon,
      @NonNull ImageView ivCollect, @NonNull ImageView ivForward, @NonNull ImageView ivSearch,
      @NonNull ImageView ivZan, @NonNull FrameLayout llTitle, @NonNull MagicIndicator magicIndicator,
      @NonNull Group playGroup, @NonNull RelativeLayout rlCollect, @NonNull RelativeLayout rlForward,
      @NonNull RelativeLayout rlZan, @NonNull TextView totleNum, @NonNull TextView tvCollectCount,
      @NonNull ExpandableTextView tvDesc, @NonNull TextView tvForwardCount,
      @NonNull TextView tvMore, @NonNull TextView tvTitle, @NonNull TextView tvZanCount,
      @NonNull TextView type, @NonNull TextView type2, @NonNull LinearLayout typeLl,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.beian = beian;
    this.content = content;
    this.expandableIcon = expandableIcon;
    this.ivCollect = ivCollect;
    this.ivForward = ivForward;
    this.ivSearch = ivSearch;
    this.ivZan = ivZan;
    this.llTitle = llTitle;
    this.magicIndicator = magicIndicator;
    this.playGroup = playGroup;
    this.rlCollect = rlCollect;
    this.rlForward = rlForward;
    this.rlZan = rlZan;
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
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ parameters on the layout's root element are not applied until the
   * root is added to some container.
   */
  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build layout params for the root, and always passes
    // false so that attaching happens on the next lines; when attachToParent is true, parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_new_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing id throws even though the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any root, including one inflated elsewhere, as long as it is a ConstraintLayout
   * containing all twenty-four required ids.
   */
  @NonNull
  public static FragmentNewHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before searching, so a break out of this labelled block leaves id holding
    // the id that just failed; reaching the return inside skips the code after the block.
    missingId: {
      // The checks run in this order, so if both beian and viewPager are missing, the exception
      // names beian.
      id = R.id.beian;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when nothing matches; assigning its generic result to the field's type throws
      // ClassCastException if the found view is of another class.
      TextView beian = ViewBindings.findChildViewById(rootView, id);
      if (beian == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.expandableIcon;
      ExpandableIcon expandableIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandableIcon == null) {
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

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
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

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.playGroup;
      Group playGroup = ViewBindings.findChildViewById(rootView, id);
      if (playGroup == null) {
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

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every lookup has succeeded.
      return new FragmentNewHomeBinding((ConstraintLayout) rootView, beian, content, expandableIcon,
          ivCollect, ivForward, ivSearch, ivZan, llTitle, magicIndicator, playGroup, rlCollect,
          rlForward, rlZan, totleNum, tvCollectCount, tvDesc, tvForwardCount, tvMore, tvTitle,
          tvZanCount, type, type2, typeLl, viewPager);
    }
    // getResourceName turns the numeric id left by the break into its full package:type/entry
    // name, for example the one for R.id.iv_zan when that was the first view absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The binding is never half built: either every field is set or this unchecked exception
    // reaches the caller of bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
