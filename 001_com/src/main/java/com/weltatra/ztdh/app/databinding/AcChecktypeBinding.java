/*
 * Maps the ac_checktype layout, a LinearLayout root, to nine required fields. These are an
 * AppBarLayout, a SmartRefreshLayout, four RecyclerViews, the ll_tag and tv_tag views, and the
 * nested title layout. inflate creates the tree, and bind resolves each child by ID in field
 * order. bind builds the object through the private constructor only when every lookup succeeds.
 * The title_layout child is wrapped by ViewTitleLayoutBinding.bind before construction, so
 * titleLayout exposes that binding instead of the view.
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

import com.google.android.material.appbar.AppBarLayout;
import com.weltatra.ztdh.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class AcChecktypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RecyclerView hotRecyvlerview;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final RecyclerView topRecyvlerview;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final RecyclerView typeRecyvlerview;

  private AcChecktypeBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull RecyclerView hotRecyvlerview, @NonNull LinearLayout llTag,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ViewTitleLayoutBinding titleLayout, @NonNull RecyclerView topRecyvlerview,
      @NonNull TextView tvTag, @NonNull RecyclerView typeRecyvlerview) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.hotRecyvlerview = hotRecyvlerview;
    this.llTag = llTag;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.titleLayout = titleLayout;
    this.topRecyvlerview = topRecyvlerview;
    this.tvTag = tvTag;
    this.typeRecyvlerview = typeRecyvlerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcChecktypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout root gets no layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcChecktypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps control of attachment here. The parent is used only for layout
    // params, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_checktype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcChecktypeBinding bind(@NonNull View rootView) {
    int id;
    // id changes before each lookup, so the break path reports exactly the view that failed. Later
    // views are not searched once one is missing.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.hotRecyvlerview;
      RecyclerView hotRecyvlerview = ViewBindings.findChildViewById(rootView, id);
      if (hotRecyvlerview == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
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

      id = R.id.title_layout;
      // Looked up as a plain View because the field type is a binding object, built on the next
      // line from this view.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      ViewTitleLayoutBinding binding___title_layout = ViewTitleLayoutBinding.bind(titleLayout);

      id = R.id.topRecyvlerview;
      RecyclerView topRecyvlerview = ViewBindings.findChildViewById(rootView, id);
      if (topRecyvlerview == null) {
        break missingId;
      }

      // Example: with appbar through topRecyvlerview all present and tv_tag missing, the break
      // leaves id at R.id.tv_tag, and typeRecyvlerview is never checked.
      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.typeRecyvlerview;
      RecyclerView typeRecyvlerview = ViewBindings.findChildViewById(rootView, id);
      if (typeRecyvlerview == null) {
        break missingId;
      }

      // The root cast to LinearLayout comes last, so a wrong root class is only detected after all
      // nine children were found.
      return new AcChecktypeBinding((LinearLayout) rootView, appbar, hotRecyvlerview, llTag,
          recyclerview, refreshLayout, binding___title_layout, topRecyvlerview, tvTag,
          typeRecyvlerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
