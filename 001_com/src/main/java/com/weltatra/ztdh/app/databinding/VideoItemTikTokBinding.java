/*
 * Binds the video_item_tik_tok layout: a FrameLayout root holding two ad frames, a DYLoadingView,
 * a text view and a TikTokView. inflate builds and optionally attaches the tree, then bind finds
 * five children by id. It builds the binding only when all five are present, and otherwise throws
 * with the first missing view's name. The container field is the root itself, so container and
 * getRoot return the same view.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.video.TikTokView;
import com.weltetor.app.common.net.view.DYLoadingView;

public final class VideoItemTikTokBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adContent;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final DYLoadingView dyLoading;

  @NonNull
  public final TextView scrollTip;

  @NonNull
  public final TikTokView tiktokView;

  private VideoItemTikTokBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adContent,
      @NonNull FrameLayout adFrame, @NonNull FrameLayout container,
      @NonNull DYLoadingView dyLoading, @NonNull TextView scrollTip,
      @NonNull TikTokView tiktokView) {
    this.rootView = rootView;
    this.adContent = adContent;
    this.adFrame = adFrame;
    this.container = container;
    this.dyLoading = dyLoading;
    this.scrollTip = scrollTip;
    this.tiktokView = tiktokView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoItemTikTokBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoItemTikTokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attachToParent true requires a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.video_item_tik_tok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoItemTikTokBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break reports the first missing view: if adContent and
    // adFrame are found but dyLoading is absent, the message names dyLoading and the later ids are
    // not searched.
    missingId: {
      id = R.id.adContent;
      FrameLayout adContent = ViewBindings.findChildViewById(rootView, id);
      if (adContent == null) {
        break missingId;
      }

      id = R.id.adFrame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      // container is taken from the root without a lookup or null check, so it can never be the
      // cause of the missing-view error.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.dyLoading;
      DYLoadingView dyLoading = ViewBindings.findChildViewById(rootView, id);
      if (dyLoading == null) {
        break missingId;
      }

      id = R.id.scrollTip;
      TextView scrollTip = ViewBindings.findChildViewById(rootView, id);
      if (scrollTip == null) {
        break missingId;
      }

      // This is the last check; reaching the constructor means all five lookups succeeded.
      id = R.id.tiktok_View;
      TikTokView tiktokView = ViewBindings.findChildViewById(rootView, id);
      if (tiktokView == null) {
        break missingId;
      }

      return new VideoItemTikTokBinding((FrameLayout) rootView, adContent, adFrame, container,
          dyLoading, scrollTip, tiktokView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
