/*
 * Binds the VIP item layout: a container and six text views for commission, old price, price, tag,
 * tehui and type, with the old price held as a DrawLineTextView. Callers inflate or bind, then
 * fill in the public fields. bind either finds all seven children or throws, naming the first one
 * that is absent.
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
import com.weltatra.ztdh.app.view.DrawLineTextView;

public final class LayoutItemVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvCommission;

  /**
   * Declared as DrawLineTextView, so the view found under tv_oldprice must be that class or a
   * subclass, or binding fails.
   */
  @NonNull
  public final DrawLineTextView tvOldprice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTehui;

  @NonNull
  public final TextView tvType;

  /**
   * Takes eight views, one per field; only bind calls it.
   */
  private LayoutItemVipBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContainer,
      @NonNull TextView tvCommission, @NonNull DrawLineTextView tvOldprice,
      @NonNull TextView tvPrice, @NonNull TextView tvTag, @NonNull TextView tvTehui,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvCommission = tvCommission;
    this.tvOldprice = tvOldprice;
    this.tvPrice = tvPrice;
    this.tvTag = tvTag;
    this.tvTehui = tvTehui;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to the parent only when asked; attachToParent
    // true with a null parent throws.
    View root = inflater.inflate(R.layout.layout_item_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemVipBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required child view that is missing.
    int id;
    missingId: {
      // Seven lookups follow in fixed order: ll_container, tv_commission, tv_oldprice, tv_price,
      // tv_tag, tv_tehui, tv_type. Each one reassigns id before searching, so at any break id
      // names exactly the child that was missing.
      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_commission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tv_oldprice;
      // findChildViewById is generic, so the cast to DrawLineTextView happens at this assignment.
      // A plain TextView here throws ClassCastException instead of reaching the null check.
      DrawLineTextView tvOldprice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldprice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_tehui;
      TextView tvTehui = ViewBindings.findChildViewById(rootView, id);
      if (tvTehui == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null; the root itself is cast to
      // LinearLayout.
      return new LayoutItemVipBinding((LinearLayout) rootView, llContainer, tvCommission,
          tvOldprice, tvPrice, tvTag, tvTehui, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
