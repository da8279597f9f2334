/*
 * Binds the video_prepare_view layout, holding its FrameLayout root plus four descendants: two
 * image views, a FrameLayout and a text view. The inflate overloads build the tree and pass it to
 * bind. bind resolves every child by id and either returns a complete instance or throws, naming
 * the first view it could not find.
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

public final class VideoPrepareViewBinding implements ViewBinding {
   @NonNull
   private final FrameLayout rootView;
   @NonNull
   public final ImageView back;
   @NonNull
   public final FrameLayout changeSource;
   @NonNull
   public final ImageView loading;
   @NonNull
   public final TextView speed;

   private VideoPrepareViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView back, @NonNull FrameLayout changeSource, @NonNull ImageView loading, @NonNull TextView speed) {
      this.rootView = rootView;
      this.back = back;
      this.changeSource = changeSource;
      this.loading = loading;
      this.speed = speed;
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static VideoPrepareViewBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static VideoPrepareViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflated against parent but not attached, so layout params come from parent. Attaching is
      // done by addView below, which needs a non-null parent.
      View root = inflater.inflate(R.layout.video_prepare_view, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static VideoPrepareViewBinding bind(@NonNull View rootView) {
      int id;
      // id is reassigned before each lookup so that after a break it identifies the missing view.
      // Lookups run back, change_source, loading, speed, so if loading is absent the error names
      // loading even when speed is also absent.
      missingId: {
         id = R.id.back;
         ImageView back = (ImageView)ViewBindings.findChildViewById(rootView, id);
         if (back == null) {
            break missingId;
         }

         id = R.id.change_source;
         FrameLayout changeSource = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
         if (changeSource == null) {
            break missingId;
         }

         id = R.id.loading;
         ImageView loading = (ImageView)ViewBindings.findChildViewById(rootView, id);
         if (loading == null) {
            break missingId;
         }

         id = R.id.speed;
         TextView speed = (TextView)ViewBindings.findChildViewById(rootView, id);
         if (speed == null) {
            break missingId;
         }

         // Casting the root to FrameLayout throws ClassCastException if the bound tree has a
         // different root type.
         return new VideoPrepareViewBinding((FrameLayout)rootView, back, changeSource, loading, speed);
      }

      String missingName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingName));
   }
}
