/*
 * Binds the item_aboutuslist layout, whose LinearLayout root must contain a tv_name text view.
 * Callers get it through inflate, which passes the new root to bind, or bind an existing row view
 * directly.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;

public final class ItemAboutuslistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  private ItemAboutuslistBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAboutuslistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAboutuslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false; when attachToParent is true, the parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_aboutuslist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAboutuslistBinding bind(@NonNull View rootView) {
    int id = R.id.tv_name;
    // Assigning the generic result to TextView casts it, so a view with this id of another type
    // throws ClassCastException.
    TextView tvName = ViewBindings.findChildViewById(rootView, id);
    if (tvName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The fields are final, so each call to bind returns a new binding tied to the given root.
    return new ItemAboutuslistBinding((LinearLayout) rootView, tvName);
  }
}
