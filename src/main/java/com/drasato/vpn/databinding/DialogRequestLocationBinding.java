/*
 * Binds the dialog_request_location layout, whose root is a LinearLayout, to one RecyclerView and
 * one EditText. The inflate overloads build the tree and defer to bind, which requires both
 * children before it constructs the binding.
 */
package com.drasato.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drasato.vpn.R;

public final class DialogRequestLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView requestNewLocationList;

  @NonNull
  public final EditText searchRegionEt;

  private DialogRequestLocationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView requestNewLocationList, @NonNull EditText searchRegionEt) {
    this.rootView = rootView;
    this.requestNewLocationList = requestNewLocationList;
    this.searchRegionEt = searchRegionEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This returns LinearLayout rather than plain View, so callers can use LinearLayout methods
    // without casting.
    return rootView;
  }

  @NonNull
  public static DialogRequestLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequestLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always runs with false, and attaching is a separate addView call. That call needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_request_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequestLocationBinding bind(@NonNull View rootView) {
    int id;
    // If the RecyclerView is missing, the EditText is never searched and the error names
    // request_new_location_list.
    missingId: {
      id = R.id.request_new_location_list;
      RecyclerView requestNewLocationList = rootView.findViewById(id);
      if (requestNewLocationList == null) {
        break missingId;
      }

      id = R.id.search_region_et;
      EditText searchRegionEt = rootView.findViewById(id);
      if (searchRegionEt == null) {
        break missingId;
      }

      // Here the root must be a LinearLayout. Any other root type throws ClassCastException at
      // this cast.
      return new DialogRequestLocationBinding((LinearLayout) rootView, requestNewLocationList,
          searchRegionEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
