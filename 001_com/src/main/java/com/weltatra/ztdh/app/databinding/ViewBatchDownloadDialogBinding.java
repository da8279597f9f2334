/*
 * Binds the view_batch_download_dialog layout, a LinearLayout root with a progress bar and three
 * text views beneath it. The inflate overloads produce the tree and call bind, which looks up each
 * child by id. It constructs the instance only once all four are found; otherwise it throws with
 * the first missing view's resource name.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;

public final class ViewBatchDownloadDialogBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;
   @NonNull
   public final TextView hide;
   @NonNull
   public final ProgressBar progressBar;
   @NonNull
   public final TextView quit;
   @NonNull
   public final TextView schedule;

   private ViewBatchDownloadDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView hide, @NonNull ProgressBar progressBar, @NonNull TextView quit, @NonNull TextView schedule) {
      this.rootView = rootView;
      this.hide = hide;
      this.progressBar = progressBar;
      this.quit = quit;
      this.schedule = schedule;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ViewBatchDownloadDialogBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ViewBatchDownloadDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflates with parent for layout params but with attach false. Attaching happens through
      // addView below and requires a non-null parent when attachToParent is true.
      View root = inflater.inflate(R.layout.view_batch_download_dialog, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static ViewBatchDownloadDialogBinding bind(@NonNull View rootView) {
      int id;
      // Lookup order is hide, progress_bar, quit, schedule, and the block exits at the first null.
      // So if quit and schedule are both missing, only quit is reported.
      missingId: {
         id = R.id.hide;
         TextView hide = (TextView)ViewBindings.findChildViewById(rootView, id);
         if (hide == null) {
            break missingId;
         }

         id = R.id.progress_bar;
         // The cast expects a ProgressBar under progress_bar; another view type throws
         // ClassCastException instead of the missing-view error.
         ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(rootView, id);
         if (progressBar == null) {
            break missingId;
         }

         id = R.id.quit;
         TextView quit = (TextView)ViewBindings.findChildViewById(rootView, id);
         if (quit == null) {
            break missingId;
         }

         id = R.id.schedule;
         TextView schedule = (TextView)ViewBindings.findChildViewById(rootView, id);
         if (schedule == null) {
            break missingId;
         }

         // The root must be a LinearLayout, matching the return type of getRoot, or this cast
         // throws.
         return new ViewBatchDownloadDialogBinding((LinearLayout)rootView, hide, progressBar, quit, schedule);
      }

      String missingName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingName));
   }
}
