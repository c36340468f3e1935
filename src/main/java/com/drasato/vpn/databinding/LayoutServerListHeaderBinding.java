/*
 * Binds the layout_server_list_header layout: a LinearLayout root holding a LinearLayout
 * container, a TextView, a divider View and three ImageViews. Inflation goes through inflate,
 * which may attach the root to a parent, and then bind, which looks up the six children by ID in a
 * fixed order. A binding exists only when all six were found. Otherwise bind throws a
 * NullPointerException whose message holds the resource name of the first missing ID.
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

public final class LayoutServerListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A separate LinearLayout found by ID inside the root; getRoot returns the root, not this
   * container, unless the root itself carries this ID, since findViewById also checks the view it
   * is called on.
   */
  @NonNull
  public final LinearLayout serverHeaderContainer;

  @NonNull
  public final TextView serverHeaderCountryName;

  /**
   * Held as a plain View, so the layout may use any view class for the divider; bind does no cast
   * on it.
   */
  @NonNull
  public final View serverHeaderDivider;

  @NonNull
  public final ImageView serverHeaderExpandBtn;

  @NonNull
  public final ImageView serverHeaderFlag;

  @NonNull
  public final ImageView serverItemStatusView;

  private LayoutServerListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout serverHeaderContainer, @NonNull TextView serverHeaderCountryName,
      @NonNull View serverHeaderDivider, @NonNull ImageView serverHeaderExpandBtn,
      @NonNull ImageView serverHeaderFlag, @NonNull ImageView serverItemStatusView) {
    this.rootView = rootView;
    this.serverHeaderContainer = serverHeaderContainer;
    this.serverHeaderCountryName = serverHeaderCountryName;
    this.serverHeaderDivider = serverHeaderDivider;
    this.serverHeaderExpandBtn = serverHeaderExpandBtn;
    this.serverHeaderFlag = serverHeaderFlag;
    this.serverItemStatusView = serverItemStatusView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServerListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServerListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the header's root view, letting bind receive it;
    // the parent only shapes its layout params.
    View root = inflater.inflate(R.layout.layout_server_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServerListHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup so that on a break it still names the view that was not
    // found.
    missingId: {
      id = R.id.server_header_container;
      LinearLayout serverHeaderContainer = (LinearLayout) rootView.findViewById(id);
      if (serverHeaderContainer == null) {
        break missingId;
      }

      id = R.id.server_header_country_name;
      TextView serverHeaderCountryName = (TextView) rootView.findViewById(id);
      if (serverHeaderCountryName == null) {
        break missingId;
      }

      id = R.id.server_header_divider;
      View serverHeaderDivider = rootView.findViewById(id);
      if (serverHeaderDivider == null) {
        break missingId;
      }

      id = R.id.server_header_expand_btn;
      ImageView serverHeaderExpandBtn = (ImageView) rootView.findViewById(id);
      if (serverHeaderExpandBtn == null) {
        break missingId;
      }

      id = R.id.server_header_flag;
      ImageView serverHeaderFlag = (ImageView) rootView.findViewById(id);
      if (serverHeaderFlag == null) {
        break missingId;
      }

      id = R.id.server_item_status_view;
      ImageView serverItemStatusView = (ImageView) rootView.findViewById(id);
      if (serverItemStatusView == null) {
        break missingId;
      }

      // All six lookups returned non-null; the root cast throws ClassCastException if the layout's
      // root is not a LinearLayout.
      return new LayoutServerListHeaderBinding((LinearLayout) rootView, serverHeaderContainer,
          serverHeaderCountryName, serverHeaderDivider, serverHeaderExpandBtn, serverHeaderFlag,
          serverItemStatusView);
    }
    // Converts the integer ID left in id into its package:type/entry resource name for the
    // message, for example one ending in id/server_header_flag if that lookup was the one that
    // broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
