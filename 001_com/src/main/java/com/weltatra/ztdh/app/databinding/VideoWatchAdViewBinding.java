/*
 * Binds the video_watch_ad_view layout: a FrameLayout root with one image view and two text views
 * found beneath it. inflate creates the tree and delegates to bind, the only path to the private
 * constructor, so every instance has all three children non-null.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;

public final class VideoWatchAdViewBinding implements ViewBinding {
   @NonNull
   private final FrameLayout rootView;
   @NonNull
   public final ImageView back;
   @NonNull
   public final TextView tip;
   @NonNull
   public final TextView watchAd;

   private VideoWatchAdViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView back, @NonNull TextView tip, @NonNull TextView watchAd) {
      this.rootView = rootView;
      this.back = back;
      this.tip = tip;
      this.watchAd = watchAd;
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static VideoWatchAdViewBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static VideoWatchAdViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Parent supplies layout params while attach stays false. addView then attaches the root by
      // hand, so attachToParent true with a null parent fails there.
      View root = inflater.inflate(R.layout.video_watch_ad_view, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static VideoWatchAdViewBinding bind(@NonNull View rootView) {
      int id;
      // Each failed lookup jumps past the return to the error path, where id still holds the last
      // id tried.
      missingId: {
         id = R.id.back;
         ImageView back = (ImageView)ViewBindings.findChildViewById(rootView, id);
         if (back == null) {
            break missingId;
         }

         id = R.id.tip;
         TextView tip = (TextView)ViewBindings.findChildViewById(rootView, id);
         if (tip == null) {
            break missingId;
         }

         id = R.id.watch_ad;
         TextView watchAd = (TextView)ViewBindings.findChildViewById(rootView, id);
         if (watchAd == null) {
            break missingId;
         }

         return new VideoWatchAdViewBinding((FrameLayout)rootView, back, tip, watchAd);
      }

      // getResourceName turns the numeric id into a readable name for the message. For example, a
      // missing watch_ad view is reported with a name ending in id/watch_ad.
      String missingName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingName));
   }
}
