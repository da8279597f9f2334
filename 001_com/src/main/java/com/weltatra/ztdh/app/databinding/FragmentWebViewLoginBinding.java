/*
 * Gives typed access to the progress bar, title bar and WebView of the fragment_web_view_login
 * layout. inflate creates the layout and passes its root to bind. bind requires all three views,
 * checks them in the order progress_bar, title_bar, web_view, and throws naming the first absent
 * id.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.read.RefreshProgressBar;
import com.weltatra.ztdh.app.read.TitleBar;

public final class FragmentWebViewLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the app's own RefreshProgressBar type, so the view with this id must be of that class;
   * otherwise the assignment from findChildViewById throws ClassCastException.
   */
  @NonNull
  public final RefreshProgressBar progressBar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final WebView webView;

  private FragmentWebViewLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull RefreshProgressBar progressBar, @NonNull TitleBar titleBar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebViewLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebViewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next lines; with attachToParent true and parent null, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_web_view_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebViewLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Because each lookup sets id first, the message after the block names whichever of the
      // three ids failed, e.g. title_bar if it is the only one missing.
      id = R.id.progress_bar;
      RefreshProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, once every child has been found.
      return new FragmentWebViewLoginBinding((ConstraintLayout) rootView, progressBar, titleBar,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
