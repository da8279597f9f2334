/*
 * Gives typed access to the ten child views of the ac_searchinput layout, including a MarqueeView,
 * a TabLayout and a MyViewPager alongside the search field and list. inflate creates the tree from
 * R.layout.ac_searchinput and hands it to bind. bind looks up each id under the root in a fixed
 * order and throws on the first one absent. Only when all ten are found does the private
 * constructor store them, and the root must be a LinearLayout.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.view.MyViewPager;
import com.sunfusheng.marqueeview.MarqueeView;

public final class AcSearchinputBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot and typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final MyViewPager viewPagerList;

  /**
   * Only assigns the views bind already found and checked for null; being private, it cannot be
   * reached with unchecked arguments.
   */
  private AcSearchinputBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull ImageView ivBack, @NonNull ImageView ivClear, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llSearch, @NonNull MarqueeView marqueeView,
      @NonNull RecyclerView recyclerview, @NonNull TabLayout tabLayout, @NonNull TextView tvSearch,
      @NonNull MyViewPager viewPagerList) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.llContent = llContent;
    this.llSearch = llSearch;
    this.marqueeView = marqueeView;
    this.recyclerview = recyclerview;
    this.tabLayout = tabLayout;
    this.tvSearch = tvSearch;
    this.viewPagerList = viewPagerList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcSearchinputBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent form: the result is attached nowhere and its root's layout_ attributes get no
    // parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcSearchinputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root rather than parent; parent
    // only supplies layout params and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.ac_searchinput, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcSearchinputBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a break leaves the block with id still naming the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.marqueeView;
      // The lookup checks only the id, and the type is enforced by this assignment's cast; a view
      // with this id of another class throws ClassCastException instead of the missing-view error.
      MarqueeView marqueeView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.viewPagerList;
      MyViewPager viewPagerList = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerList == null) {
        break missingId;
      }

      // Reached only if no lookup broke out; the cast requires the root to be a LinearLayout.
      return new AcSearchinputBinding((LinearLayout) rootView, etContent, ivBack, ivClear,
          llContent, llSearch, marqueeView, recyclerview, tabLayout, tvSearch, viewPagerList);
    }
    // Error path: the failing id becomes its resource name for the message. For example, if
    // tabLayout is absent, the message ends in id/tabLayout; if both et_content and tabLayout are
    // absent, only et_content is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
