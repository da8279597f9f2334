/*
 * Binds the view_action_button layout, whose root is itself an ImageButton, so no child lookups
 * are needed.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltatra.ztdh.app.R;

public final class ViewActionButtonBinding implements ViewBinding {
   @NonNull
   private final ImageButton rootView;
   @NonNull
   public final ImageButton item;

   private ViewActionButtonBinding(@NonNull ImageButton rootView, @NonNull ImageButton item) {
      this.rootView = rootView;
      this.item = item;
   }

   @Override
   @NonNull
   public ImageButton getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ViewActionButtonBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ViewActionButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Parent only shapes the layout params. With attachToParent true, attachment goes through
      // addView and needs a non-null parent.
      View root = inflater.inflate(R.layout.view_action_button, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static ViewActionButtonBinding bind(@NonNull View rootView) {
      // The explicit null check raises a NullPointerException naming rootView, because no child
      // lookup here would otherwise reject a null root.
      if (rootView == null) {
         throw new NullPointerException("rootView");
      } else {
         // No search is done: the root is the button, so item and getRoot return the same object.
         // A root of another type throws ClassCastException here.
         ImageButton view = (ImageButton)rootView;
         return new ViewActionButtonBinding((ImageButton)rootView, view);
      }
   }
}
