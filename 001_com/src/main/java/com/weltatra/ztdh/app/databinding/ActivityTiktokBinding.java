/*
 * Gives typed access to the twelve views of the activity_tiktok layout, whose root is a
 * RelativeLayout. The inflate overloads create the layout and hand it to bind. bind resolves the
 * twelve children by id in field order and builds the binding only if each one is found. Views are
 * resolved once, so later code reads the final fields instead of looking views up again. Renaming
 * or deleting any of these ids in the layout makes bind throw at runtime with the missing
 * resource's name.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;

// 抖音页面的绑定类
public final class ActivityTiktokBinding implements ViewBinding {
  /**
   * Kept private so the root is reached only through getRoot, which narrows the return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivZan;

  /**
   * rlCollect and rlZan are looked up by camel-case ids, unlike the snake-case ids of the other
   * children, so edits to the layout must keep both spellings.
   */
  @NonNull
  public final RelativeLayout rlCollect;

  @NonNull
  public final RelativeLayout rlZan;

  @NonNull
  public final RecyclerView rvTiktok;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private ActivityTiktokBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivCollect, @NonNull ImageView ivShare, @NonNull ImageView ivZan,
      @NonNull RelativeLayout rlCollect, @NonNull RelativeLayout rlZan,
      @NonNull RecyclerView rvTiktok, @NonNull TextView tvCount, @NonNull TextView tvCurrent,
      @NonNull TextView tvMore, @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivShare = ivShare;
    this.ivZan = ivZan;
    this.rlCollect = rlCollect;
    this.rlZan = rlZan;
    this.rvTiktok = rvTiktok;
    this.tvCount = tvCount;
    this.tvCurrent = tvCurrent;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTiktokBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTiktokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching is done below with addView, so the returned
    // View is the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_tiktok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTiktokBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_back;
      // The typed result of findChildViewById is an unchecked cast. A view with this id but of
      // another class fails with ClassCastException, not with the missing-view message.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_zan;
      ImageView ivZan = ViewBindings.findChildViewById(rootView, id);
      if (ivZan == null) {
        break missingId;
      }

      id = R.id.rlCollect;
      RelativeLayout rlCollect = ViewBindings.findChildViewById(rootView, id);
      if (rlCollect == null) {
        break missingId;
      }

      id = R.id.rlZan;
      RelativeLayout rlZan = ViewBindings.findChildViewById(rootView, id);
      if (rlZan == null) {
        break missingId;
      }

      id = R.id.rv_tiktok;
      RecyclerView rvTiktok = ViewBindings.findChildViewById(rootView, id);
      if (rvTiktok == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All twelve lookups succeeded. The root cast assumes the layout's top element is a
      // RelativeLayout.
      return new ActivityTiktokBinding((RelativeLayout) rootView, ivBack, ivCollect, ivShare, ivZan,
          rlCollect, rlZan, rvTiktok, tvCount, tvCurrent, tvMore, tvName, tvTitle);
    }
    // id still holds the last value set before the break, which is the id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
