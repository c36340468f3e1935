/*
 * Binds the layout_server_list_smart_connect_item layout, whose ConstraintLayout root must hold a
 * divider View and a TextView with ID server_smart_container. inflate builds and optionally
 * attaches the view tree. bind then looks up both children and returns them with the root, or
 * throws a NullPointerException naming whichever ID was found missing first.
 */
package com.drasato.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.drasato.vpn.R;

public final class LayoutServerListSmartConnectItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View serverHeaderDivider;

  /**
   * bind casts the found view to TextView, so the layout must use a TextView or a subclass for
   * this ID, or the cast throws ClassCastException.
   */
  @NonNull
  public final TextView serverSmartContainer;

  private LayoutServerListSmartConnectItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View serverHeaderDivider, @NonNull TextView serverSmartContainer) {
    this.rootView = rootView;
    this.serverHeaderDivider = serverHeaderDivider;
    this.serverSmartContainer = serverSmartContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServerListSmartConnectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServerListSmartConnectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so the returned view is this item's ConstraintLayout root that
    // bind expects; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_server_list_smart_connect_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServerListSmartConnectItemBinding bind(@NonNull View rootView) {
    int id;
    // The divider is looked up before server_smart_container, and id is set first each time, so a
    // break leaves the missing one's ID in id.
    missingId: {
      id = R.id.server_header_divider;
      View serverHeaderDivider = rootView.findViewById(id);
      if (serverHeaderDivider == null) {
        break missingId;
      }

      id = R.id.server_smart_container;
      TextView serverSmartContainer = (TextView) rootView.findViewById(id);
      if (serverSmartContainer == null) {
        break missingId;
      }

      // Unlike the LinearLayout rows, this root is cast to ConstraintLayout, matching getRoot's
      // return type.
      return new LayoutServerListSmartConnectItemBinding((ConstraintLayout) rootView,
          serverHeaderDivider, serverSmartContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
