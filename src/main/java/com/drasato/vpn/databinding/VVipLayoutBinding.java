/*
 * Binds a layout with a RelativeLayout root to six typed TextView fields covering title, two
 * subtitles, current price, original price and discount. bind looks up each child by id in a set
 * order, and the first failed lookup ends in a NullPointerException naming that id; inflate only
 * builds the view tree and delegates to bind.
 */
package com.drasato.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drasato.vpn.R;

public final class VVipLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvSubDiscount;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvSubTitle3;

  @NonNull
  public final TextView tvTitle;

  private VVipLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCurrentPrice, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvSubDiscount, @NonNull TextView tvSubTitle,
      @NonNull TextView tvSubTitle3, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvSubDiscount = tvSubDiscount;
    this.tvSubTitle = tvSubTitle;
    this.tvSubTitle3 = tvSubTitle3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VVipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is not attached here so that root is the layout's own RelativeLayout, which bind
    // then searches and casts; when attachToParent is true the caller must pass a non-null parent.
    View root = inflater.inflate(R.layout.v_vip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VVipLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Checks run in field order, so with tv_original_price and tv_title both absent the
      // exception names tv_original_price and the later lookups are skipped.
      id = R.id.tv_current_price;
      TextView tvCurrentPrice = rootView.findViewById(id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_sub_discount;
      TextView tvSubDiscount = rootView.findViewById(id);
      if (tvSubDiscount == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_title_3;
      TextView tvSubTitle3 = rootView.findViewById(id);
      if (tvSubTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a missing child is reported before
      // a wrong root type would throw ClassCastException.
      return new VVipLayoutBinding((RelativeLayout) rootView, tvCurrentPrice, tvOriginalPrice,
          tvSubDiscount, tvSubTitle, tvSubTitle3, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
