/*
 * Binds a layout whose root is a MaterialRippleLayout to typed fields: an ImageView icon, four
 * TextViews for title, current price, old price and discount, and mtBuy. Both inflate overloads
 * end in bind, which looks up each child by id in a fixed order and builds the binding only when
 * all of them are found.
 */
package com.drasato.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drasato.vpn.R;
import com.telsavio.telsavio.ad.ui.MaterialRippleLayout;

public final class VPlanHotLayoutItemBinding implements ViewBinding {
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Holds the same object as rootView, since bind takes it from the root itself rather than by an
   * id lookup.
   */
  @NonNull
  public final MaterialRippleLayout mtBuy;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvSubDiscount;

  @NonNull
  public final TextView tvTitle;

  private VPlanHotLayoutItemBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull ImageView icon, @NonNull MaterialRippleLayout mtBuy, @NonNull TextView oldPrice,
      @NonNull TextView tvCurrentPrice, @NonNull TextView tvSubDiscount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.mtBuy = mtBuy;
    this.oldPrice = oldPrice;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvSubDiscount = tvSubDiscount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VPlanHotLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VPlanHotLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the call returns the inflated MaterialRippleLayout itself, which
    // bind casts, while parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.v_plan_hot_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VPlanHotLayoutItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // No lookup happens here, so this step can never trigger the missing-view break; the cast
      // throws ClassCastException if the root has another type.
      MaterialRippleLayout mtBuy = (MaterialRippleLayout) rootView;

      // Lookups run in field order, so the first null decides the message: if both old_price and
      // tv_title are missing, the exception names old_price and later lookups are skipped.
      id = R.id.old_price;
      TextView oldPrice = rootView.findViewById(id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.tv_current_price;
      TextView tvCurrentPrice = rootView.findViewById(id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_sub_discount;
      TextView tvSubDiscount = rootView.findViewById(id);
      if (tvSubDiscount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new VPlanHotLayoutItemBinding((MaterialRippleLayout) rootView, icon, mtBuy, oldPrice,
          tvCurrentPrice, tvSubDiscount, tvTitle);
    }
    // The break leaves id set to the failed lookup, and getResourceName turns that int into the
    // resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
