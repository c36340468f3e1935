/*
 * Binds the list_item_reqest_new_location layout, a LinearLayout root with a single TextView found
 * under ID request_new_location_item_region_name_tv. inflate creates the view tree, adds it to a
 * parent only when asked, and hands it to bind. bind returns a binding holding that TextView or
 * throws a NullPointerException naming the ID when it is absent.
 */
package com.drasato.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drasato.vpn.R;

public final class ListItemReqestNewLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView requestNewLocationItemRegionNameTv;

  private ListItemReqestNewLocationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView requestNewLocationItemRegionNameTv) {
    this.rootView = rootView;
    this.requestNewLocationItemRegionNameTv = requestNewLocationItemRegionNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemReqestNewLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemReqestNewLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attachToParent true requires it to
    // be non-null for the addView call below.
    View root = inflater.inflate(R.layout.list_item_reqest_new_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemReqestNewLocationBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break can only mean that TextView is missing, so id always names it in
    // the exception.
    missingId: {
      id = R.id.request_new_location_item_region_name_tv;
      TextView requestNewLocationItemRegionNameTv = (TextView) rootView.findViewById(id);
      if (requestNewLocationItemRegionNameTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ListItemReqestNewLocationBinding((LinearLayout) rootView,
          requestNewLocationItemRegionNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
