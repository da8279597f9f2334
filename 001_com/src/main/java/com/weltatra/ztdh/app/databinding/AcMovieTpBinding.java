/*
 * Binds ac_movie_tp, pairing a progress image, a recycler view and a tip label with the binding of
 * an included title layout. bind resolves the plain children first. It then finds the include's
 * root by title_layout and passes it to ViewTitleLayoutBinding.bind, storing that nested binding
 * rather than the raw view. Any missing id stops the lookups and is reported by name.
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

public final class AcMovieTpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView progress;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tip;

  /**
   * A nested binding rather than a View, so the title's children are reached as this object's own
   * fields.
   */
  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  private AcMovieTpBinding(@NonNull LinearLayout rootView, @NonNull ImageView progress,
      @NonNull RecyclerView recyclerview, @NonNull TextView tip,
      @NonNull ViewTitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.progress = progress;
    this.recyclerview = recyclerview;
    this.tip = tip;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMovieTpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMovieTpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; attaching is a separate addView call that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.ac_movie_tp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMovieTpBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.progress;
      ImageView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Looked up as a plain View, because only its presence is checked here; its typed children
      // come from the nested bind call below.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Runs only after title_layout was found, so the nested bind always receives a non-null
      // view.
      ViewTitleLayoutBinding binding_titleLayout = ViewTitleLayoutBinding.bind(titleLayout);

      return new AcMovieTpBinding((LinearLayout) rootView, progress, recyclerview, tip,
          binding_titleLayout);
    }
    // id is the last id tried, which is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
