/*
 * Binds one row of the layout_server_list_item layout: a LinearLayout root holding a divider View,
 * a container LinearLayout, a TextView and four ImageViews. inflate creates the row, optionally
 * adds it to a parent, and passes it to bind, which resolves all seven children by ID. bind
 * returns a binding only when every lookup succeeds. Otherwise it throws a NullPointerException
 * naming the first missing ID in its lookup order.
 */
package com.drasato.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drasato.vpn.R;

public final class LayoutServerListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the same R.id.server_header_divider constant as the header binding and is kept as a plain
   * View, so bind applies no cast to it.
   */
  @NonNull
  public final View serverHeaderDivider;

  @NonNull
  public final LinearLayout serverItemContainer;

  @NonNull
  public final TextView serverItemCountryName;

  @NonNull
  public final ImageView serverItemFlag;

  @NonNull
  public final ImageView serverItemSignalView;

  @NonNull
  public final ImageView serverItemStatusView;

  @NonNull
  public final ImageView serverItemVipInfo;

  private LayoutServerListItemBinding(@NonNull LinearLayout rootView,
      @NonNull View serverHeaderDivider, @NonNull LinearLayout serverItemContainer,
      @NonNull TextView serverItemCountryName, @NonNull ImageView serverItemFlag,
      @NonNull ImageView serverItemSignalView, @NonNull ImageView serverItemStatusView,
      @NonNull ImageView serverItemVipInfo) {
    this.rootView = rootView;
    this.serverHeaderDivider = serverHeaderDivider;
    this.serverItemContainer = serverItemContainer;
    this.serverItemCountryName = serverItemCountryName;
    this.serverItemFlag = serverItemFlag;
    this.serverItemSignalView = serverItemSignalView;
    this.serverItemStatusView = serverItemStatusView;
    this.serverItemVipInfo = serverItemVipInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_server_list_item, parent, false);
    // Adding here instead of through inflate keeps the returned view as the row root; a true flag
    // requires a non-null parent for this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServerListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run from the divider to the server_item_vip_info image; each sets id first, so
      // when a later one breaks, id already names that later view, not an earlier one.
      id = R.id.server_header_divider;
      View serverHeaderDivider = rootView.findViewById(id);
      if (serverHeaderDivider == null) {
        break missingId;
      }

      id = R.id.server_item_container;
      LinearLayout serverItemContainer = (LinearLayout) rootView.findViewById(id);
      if (serverItemContainer == null) {
        break missingId;
      }

      id = R.id.server_item_country_name;
      TextView serverItemCountryName = (TextView) rootView.findViewById(id);
      if (serverItemCountryName == null) {
        break missingId;
      }

      id = R.id.server_item_flag;
      ImageView serverItemFlag = (ImageView) rootView.findViewById(id);
      if (serverItemFlag == null) {
        break missingId;
      }

      id = R.id.server_item_signal_view;
      ImageView serverItemSignalView = (ImageView) rootView.findViewById(id);
      if (serverItemSignalView == null) {
        break missingId;
      }

      id = R.id.server_item_status_view;
      ImageView serverItemStatusView = (ImageView) rootView.findViewById(id);
      if (serverItemStatusView == null) {
        break missingId;
      }

      id = R.id.server_item_vip_info;
      ImageView serverItemVipInfo = (ImageView) rootView.findViewById(id);
      if (serverItemVipInfo == null) {
        break missingId;
      }

      // Reached only when all seven views were found, so no field of the binding is null; a root
      // that is not a LinearLayout makes this cast throw ClassCastException.
      return new LayoutServerListItemBinding((LinearLayout) rootView, serverHeaderDivider,
          serverItemContainer, serverItemCountryName, serverItemFlag, serverItemSignalView,
          serverItemStatusView, serverItemVipInfo);
    }
    // The message appends the resource name of the failing ID, so a missing
    // server_item_signal_view is reported by that entry name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
