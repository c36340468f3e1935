/*
 * Turns the view_add_connect_time_item layout into typed references to its four id'd children,
 * with a LinearLayout as the root. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated view to bind, and both paths end in bind. bind looks
 * up each child once and throws if any is absent, and the constructor is private, so a binding
 * object exists only with every field set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.drasato.vpn.R;
import com.drasato.vpn.gottime.widget.VpnVideoAdRewardHomeView;

/**
 * Keeps no state beyond the view references assigned once in the constructor, and is meaningful
 * only for the view tree it was bound to.
 */
public final class ViewAddConnectTimeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addConnectTimeNormalBtn;

  @NonNull
  public final VpnVideoAdRewardHomeView addConnectTimePremiumBtn;

  @NonNull
  public final ImageView ivVipTimeIcon;

  @NonNull
  public final ConstraintLayout llAddConnectTimeNormalBtn;

  private ViewAddConnectTimeItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addConnectTimeNormalBtn,
      @NonNull VpnVideoAdRewardHomeView addConnectTimePremiumBtn, @NonNull ImageView ivVipTimeIcon,
      @NonNull ConstraintLayout llAddConnectTimeNormalBtn) {
    this.rootView = rootView;
    this.addConnectTimeNormalBtn = addConnectTimeNormalBtn;
    this.addConnectTimePremiumBtn = addConnectTimePremiumBtn;
    this.ivVipTimeIcon = ivVipTimeIcon;
    this.llAddConnectTimeNormalBtn = llAddConnectTimeNormalBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddConnectTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no parent LayoutParams are built from the root's layout attributes, so
    // whoever later adds the root to a container has to supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddConnectTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent build LayoutParams from the XML but leaves
    // attaching to the step below; calling this with attachToParent true and a null parent fails
    // at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.view_add_connect_time_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddConnectTimeItemBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // id is set before each search, so breaking out leaves it naming the first absent view in this
    // order; if both buttons are missing, the message names add_connect_time_normal_btn.
    missingId: {
      id = R.id.add_connect_time_normal_btn;
      TextView addConnectTimeNormalBtn = rootView.findViewById(id);
      if (addConnectTimeNormalBtn == null) {
        break missingId;
      }

      id = R.id.add_connect_time_premium_btn;
      // The generic findViewById result is cast to the declared type on assignment, so a view with
      // this id but of another class throws ClassCastException here rather than reaching the null
      // check.
      VpnVideoAdRewardHomeView addConnectTimePremiumBtn = rootView.findViewById(id);
      if (addConnectTimePremiumBtn == null) {
        break missingId;
      }

      id = R.id.iv_vip_time_icon;
      ImageView ivVipTimeIcon = rootView.findViewById(id);
      if (ivVipTimeIcon == null) {
        break missingId;
      }

      id = R.id.ll_add_connect_time_normal_btn;
      ConstraintLayout llAddConnectTimeNormalBtn = rootView.findViewById(id);
      if (llAddConnectTimeNormalBtn == null) {
        break missingId;
      }

      // The cast requires the bound root itself to be a LinearLayout; any other root type throws
      // ClassCastException even when all four children are present.
      return new ViewAddConnectTimeItemBinding((LinearLayout) rootView, addConnectTimeNormalBtn,
          addConnectTimePremiumBtn, ivVipTimeIcon, llAddConnectTimeNormalBtn);
    }
    // getResourceName converts the numeric id into its full package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
