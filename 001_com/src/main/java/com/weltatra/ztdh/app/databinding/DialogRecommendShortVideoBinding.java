/*
 * Binds the views of the dialog_recommend_short_video layout, rooted on a LinearLayout, to typed
 * fields: image and text views, a plain View named tipBg, and a RecyclerView. The inflate
 * overloads build the layout and pass its root to bind. bind resolves each child by id and either
 * creates the instance or throws, naming the first id it could not find.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;

public final class DialogRecommendShortVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView goBack;

  @NonNull
  public final ImageView hbIv;

  @NonNull
  public final TextView tip1;

  /**
   * Typed as plain View, so only View methods are available without a cast, and any view class
   * carrying the tipBg id satisfies the lookup.
   */
  @NonNull
  public final View tipBg;

  @NonNull
  public final TextView title;

  /**
   * Only the RecyclerView itself is bound here; nothing in this class sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView videoList;

  @NonNull
  public final TextView videoTitle;

  @NonNull
  public final TextView watchMore;

  private DialogRecommendShortVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView goBack, @NonNull ImageView hbIv, @NonNull TextView tip1,
      @NonNull View tipBg, @NonNull TextView title, @NonNull RecyclerView videoList,
      @NonNull TextView videoTitle, @NonNull TextView watchMore) {
    this.rootView = rootView;
    this.close = close;
    this.goBack = goBack;
    this.hbIv = hbIv;
    this.tip1 = tip1;
    this.tipBg = tipBg;
    this.title = title;
    this.videoList = videoList;
    this.videoTitle = videoTitle;
    this.watchMore = watchMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecommendShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecommendShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; if attachToParent is true, addView is called on parent, which
    // must then be non-null.
    View root = inflater.inflate(R.layout.dialog_recommend_short_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecommendShortVideoBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups in field order, from close to watchMore; the first null result breaks out with
    // id still set to that view's id.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.goBack;
      TextView goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.hbIv;
      ImageView hbIv = ViewBindings.findChildViewById(rootView, id);
      if (hbIv == null) {
        break missingId;
      }

      id = R.id.tip1;
      TextView tip1 = ViewBindings.findChildViewById(rootView, id);
      if (tip1 == null) {
        break missingId;
      }

      id = R.id.tipBg;
      View tipBg = ViewBindings.findChildViewById(rootView, id);
      if (tipBg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.videoList;
      RecyclerView videoList = ViewBindings.findChildViewById(rootView, id);
      if (videoList == null) {
        break missingId;
      }

      id = R.id.videoTitle;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      id = R.id.watchMore;
      TextView watchMore = ViewBindings.findChildViewById(rootView, id);
      if (watchMore == null) {
        break missingId;
      }

      return new DialogRecommendShortVideoBinding((LinearLayout) rootView, close, goBack, hbIv,
          tip1, tipBg, title, videoList, videoTitle, watchMore);
    }
    // For example, with close found and goBack missing, id is R.id.goBack, and getResourceName
    // turns it into the full name that follows "Missing required view with ID: ".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
