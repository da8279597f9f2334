/*
 * Binds item_catalog, a RelativeLayout row whose only bound child is the chapter-name label. bind
 * resolves that one view and throws at once with its resource name if it is absent, so it needs no
 * labeled block.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;

public final class ItemCatalogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvItemCatalogChapterName;

  /**
   * Only bind calls this, after the label lookup has succeeded.
   */
  private ItemCatalogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvItemCatalogChapterName) {
    this.rootView = rootView;
    this.tvItemCatalogChapterName = tvItemCatalogChapterName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; attaching with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCatalogBinding bind(@NonNull View rootView) {
    int id = R.id.tv_item_catalog_chapter_name;
    TextView tvItemCatalogChapterName = ViewBindings.findChildViewById(rootView, id);
    if (tvItemCatalogChapterName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a RelativeLayout, or this cast throws ClassCastException.
    return new ItemCatalogBinding((RelativeLayout) rootView, tvItemCatalogChapterName);
  }
}
