/*
 * Wraps item_nov_list_type: a LinearLayout root holding a MagicIndicator and a RecyclerView. bind
 * looks up the indicator first and the list second, throwing at the first one not found. The
 * binding only exposes the views, so the caller must set up the indicator and give the list an
 * adapter.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ItemNovListTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView rvNovType;

  private ItemNovListTypeBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull RecyclerView rvNovType) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.rvNovType = rvNovType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNovListTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNovListTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; attaching is the separate addView step.
    View root = inflater.inflate(R.layout.item_nov_list_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNovListTypeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    missingId: {
      id = R.id.magic_indicator;
      // The lookup is generic, so a view with this id that is not a MagicIndicator throws
      // ClassCastException on assignment instead of reaching the missing-id path.
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rv_nov_type;
      RecyclerView rvNovType = ViewBindings.findChildViewById(rootView, id);
      if (rvNovType == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both children are found.
      return new ItemNovListTypeBinding((LinearLayout) rootView, magicIndicator, rvNovType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with rv_nov_type absent but the indicator present, id is R.id.rv_nov_type here and
    // the message names rv_nov_type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
