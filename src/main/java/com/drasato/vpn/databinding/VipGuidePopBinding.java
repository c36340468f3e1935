/*
 * View binding for the VIP guide pop-up layout, holding typed references to the root
 * RelativeLayout and thirteen child views found by id. Callers get an instance either from
 * inflate, which builds the layout and hands it to bind, or from bind on a view that is already
 * inflated. bind looks up every child in a fixed order and builds the instance only when all of
 * them are found. Otherwise it throws with the resource name of the first missing id. All fields
 * are final and set once in the private constructor, so a binding always reflects the views found
 * at bind time.
 */
package com.drasato.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.drasato.vpn.R;

public final class VipGuidePopBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the layout's top view to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView icConnect;

  @NonNull
  public final ImageView icNoads;

  @NonNull
  public final ImageView icRocket;

  @NonNull
  public final ImageView icVip;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout layoutAlert;

  @NonNull
  public final TextView singleOk;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvNoads;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvVip;

  /**
   * Private, so instances come only from bind, which passes views it has already checked to be
   * non-null.
   */
  private VipGuidePopBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView icConnect,
      @NonNull ImageView icNoads, @NonNull ImageView icRocket, @NonNull ImageView icVip,
      @NonNull ImageView icon, @NonNull ImageView ivClose, @NonNull ConstraintLayout layoutAlert,
      @NonNull TextView singleOk, @NonNull TextView tvConnect, @NonNull TextView tvNoads,
      @NonNull TextView tvSpeed, @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.icConnect = icConnect;
    this.icNoads = icNoads;
    this.icRocket = icRocket;
    this.icVip = icVip;
    this.icon = icon;
    this.ivClose = ivClose;
    this.layoutAlert = layoutAlert;
    this.singleOk = singleOk;
    this.tvConnect = tvConnect;
    this.tvNoads = tvNoads;
    this.tvSpeed = tvSpeed;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipGuidePopBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent, so the root gets no parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipGuidePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned view is the layout root rather
    // than the parent; a non-null parent is still used to generate the root's layout params.
    View root = inflater.inflate(R.layout.vip_guide_pop, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipGuidePopBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first view not
    // found; lookups stop there and later ids are not checked.
    missingId: {
      id = R.id.content_layout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ic_connect;
      ImageView icConnect = rootView.findViewById(id);
      if (icConnect == null) {
        break missingId;
      }

      id = R.id.ic_noads;
      ImageView icNoads = rootView.findViewById(id);
      if (icNoads == null) {
        break missingId;
      }

      id = R.id.ic_rocket;
      ImageView icRocket = rootView.findViewById(id);
      if (icRocket == null) {
        break missingId;
      }

      id = R.id.ic_vip;
      ImageView icVip = rootView.findViewById(id);
      if (icVip == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layoutAlert;
      ConstraintLayout layoutAlert = rootView.findViewById(id);
      if (layoutAlert == null) {
        break missingId;
      }

      id = R.id.single_ok;
      TextView singleOk = rootView.findViewById(id);
      if (singleOk == null) {
        break missingId;
      }

      id = R.id.tv_connect;
      TextView tvConnect = rootView.findViewById(id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tv_noads;
      TextView tvNoads = rootView.findViewById(id);
      if (tvNoads == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = rootView.findViewById(id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = rootView.findViewById(id);
      if (tvVip == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new VipGuidePopBinding((RelativeLayout) rootView, contentLayout, icConnect, icNoads,
          icRocket, icVip, icon, ivClose, layoutAlert, singleOk, tvConnect, tvNoads, tvSpeed,
          tvVip);
    }
    // For example, if ic_rocket were absent, id would still hold R.id.ic_rocket and the message
    // would end with its full name of the form package:id/ic_rocket.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
