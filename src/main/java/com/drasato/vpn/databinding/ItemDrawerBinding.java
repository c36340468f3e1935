/*
 * Binds the item_drawer layout: a LinearLayout root holding an ImageView iv_drawer_item and a
 * TextView tv_drawer_item. Either inflate path ends in bind, which finds both children and returns
 * them in final fields, or throws a NullPointerException naming the first ID it could not find.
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

public final class ItemDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDrawerItem;

  @NonNull
  public final TextView tvDrawerItem;

  private ItemDrawerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDrawerItem,
      @NonNull TextView tvDrawerItem) {
    this.rootView = rootView;
    this.ivDrawerItem = ivDrawerItem;
    this.tvDrawerItem = tvDrawerItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the result is the item's own root; when attachToParent is
    // true, parent must be non-null because it is added to directly.
    View root = inflater.inflate(R.layout.item_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrawerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the child that was missing;
    // iv_drawer_item is checked first.
    missingId: {
      id = R.id.iv_drawer_item;
      ImageView ivDrawerItem = (ImageView) rootView.findViewById(id);
      if (ivDrawerItem == null) {
        break missingId;
      }

      id = R.id.tv_drawer_item;
      TextView tvDrawerItem = (TextView) rootView.findViewById(id);
      if (tvDrawerItem == null) {
        break missingId;
      }

      // Both lookups succeeded here; rootView must itself be a LinearLayout or this cast throws
      // ClassCastException.
      return new ItemDrawerBinding((LinearLayout) rootView, ivDrawerItem, tvDrawerItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
