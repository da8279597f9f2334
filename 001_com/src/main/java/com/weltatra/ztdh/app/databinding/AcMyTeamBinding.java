/*
 * Holds typed references to the views of the ac_my_team layout, so callers reach each one through
 * a field instead of a lookup. The inflate overloads build the tree from R.layout.ac_my_team, may
 * add it to a parent, and pass it to bind. bind finds each required child by ID in a fixed order
 * and wraps the included title view in its own ViewTitleLayoutBinding. It then returns a filled
 * instance or throws. The constructor is private and bind calls it only after every lookup
 * succeeds, so an instance never holds a null view.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class AcMyTeamBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view handed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout agentCountLL;

  @NonNull
  public final TextView allNum;

  @NonNull
  public final TextView ivToadyTotal;

  @NonNull
  public final TextView ivTotal;

  @NonNull
  public final TextView level;

  @NonNull
  public final LinearLayout levelContent;

  @NonNull
  public final TextView lineNum;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llIndirect;

  @NonNull
  public final LinearLayout llLine;

  @NonNull
  public final LinearLayout llToDay;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Holds the nested binding for the included title view, not the View itself; the title's own
   * children are reached through this object.
   */
  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView totleCoin;

  @NonNull
  public final TextView totleCrash;

  @NonNull
  public final TextView totleCrash2;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvInviteTip;

  @NonNull
  public final TextView userCount;

  /**
   * Only bind calls this, after all twenty lookups succeed, so every argument is non-null.
   */
  private AcMyTeamBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout agentCountLL,
      @NonNull TextView allNum, @NonNull TextView ivToadyTotal, @NonNull TextView ivTotal,
      @NonNull TextView level, @NonNull LinearLayout levelContent, @NonNull TextView lineNum,
      @NonNull LinearLayout llAll, @NonNull LinearLayout llIndirect, @NonNull LinearLayout llLine,
      @NonNull LinearLayout llToDay, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ViewTitleLayoutBinding titleLayout,
      @NonNull TextView totleCoin, @NonNull TextView totleCrash, @NonNull TextView totleCrash2,
      @NonNull TextView tvInvite, @NonNull TextView tvInviteTip, @NonNull TextView userCount) {
    this.rootView = rootView;
    this.agentCountLL = agentCountLL;
    this.allNum = allNum;
    this.ivToadyTotal = ivToadyTotal;
    this.ivTotal = ivTotal;
    this.level = level;
    this.levelContent = levelContent;
    this.lineNum = lineNum;
    this.llAll = llAll;
    this.llIndirect = llIndirect;
    this.llLine = llLine;
    this.llToDay = llToDay;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.titleLayout = titleLayout;
    this.totleCoin = totleCoin;
    this.totleCrash = totleCrash;
    this.totleCrash2 = totleCrash2;
    this.tvInvite = tvInvite;
    this.tvInviteTip = tvInviteTip;
    this.userCount = userCount;
  }

  /**
   * Every other field points to a view found inside this root, so this is the view to place on
   * screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout attributes from the XML are not resolved against any
   * container, and the caller must attach the root itself.
   */
  @NonNull
  public static AcMyTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root;
    // attaching is left to the check below, so attachToParent true with a null parent fails at
    // parent.addView.
    View root = inflater.inflate(R.layout.ac_my_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, because it is cast when the instance is built; any other root
   * type raises ClassCastException once all lookups pass.
   */
  @NonNull
  public static AcMyTeamBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each failed lookup breaks straight to the throw below with id still holding the failing ID;
    // only a full pass reaches the return inside.
    missingId: {
      // Only the first missing view in this order is reported: with both allNum and userCount
      // absent, the message names allNum.
      id = R.id.agentCountLL;
      LinearLayout agentCountLL = ViewBindings.findChildViewById(rootView, id);
      if (agentCountLL == null) {
        break missingId;
      }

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

      id = R.id.level;
      TextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.levelContent;
      LinearLayout levelContent = ViewBindings.findChildViewById(rootView, id);
      if (levelContent == null) {
        break missingId;
      }

      id = R.id.lineNum;
      TextView lineNum = ViewBindings.findChildViewById(rootView, id);
      if (lineNum == null) {
        break missingId;
      }

      id = R.id.llAll;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.llIndirect;
      LinearLayout llIndirect = ViewBindings.findChildViewById(rootView, id);
      if (llIndirect == null) {
        break missingId;
      }

      id = R.id.llLine;
      LinearLayout llLine = ViewBindings.findChildViewById(rootView, id);
      if (llLine == null) {
        break missingId;
      }

      id = R.id.llToDay;
      LinearLayout llToDay = ViewBindings.findChildViewById(rootView, id);
      if (llToDay == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The title view is bound as soon as it is found, before totleCoin is looked up, and the
      // stored field is the result of ViewTitleLayoutBinding.bind.
      ViewTitleLayoutBinding binding_titleLayout = ViewTitleLayoutBinding.bind(titleLayout);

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

      id = R.id.totleCrash2;
      TextView totleCrash2 = ViewBindings.findChildViewById(rootView, id);
      if (totleCrash2 == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_invite_tip;
      TextView tvInviteTip = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteTip == null) {
        break missingId;
      }

      id = R.id.userCount;
      TextView userCount = ViewBindings.findChildViewById(rootView, id);
      if (userCount == null) {
        break missingId;
      }

      // Argument order must mirror the constructor; many arguments are TextViews, so swapping two
      // such as totleCrash and totleCrash2 would still compile but point the fields at the wrong
      // views.
      return new AcMyTeamBinding((LinearLayout) rootView, agentCountLL, allNum, ivToadyTotal,
          ivTotal, level, levelContent, lineNum, llAll, llIndirect, llLine, llToDay, recyclerview,
          refreshLayout, binding_titleLayout, totleCoin, totleCrash, totleCrash2, tvInvite,
          tvInviteTip, userCount);
    }
    // getResourceName returns "package:type/entry". For example, a missing userCount gives
    // "Missing required view with ID: com.weltatra.ztdh.app:id/userCount".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
