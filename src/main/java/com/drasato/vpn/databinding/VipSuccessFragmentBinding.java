/*
 * View binding for the VIP success layout, exposing the root LinearLayout and three text views.
 * inflate builds the layout and passes it to bind. bind looks up each text view by id in order and
 * builds the instance only if all three exist; otherwise it throws with the resource name of the
 * first missing id.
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

public final class VipSuccessFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvVipConnectVpn;

  @NonNull
  public final TextView tvVipType;

  private VipSuccessFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvStartTime,
      @NonNull TextView tvVipConnectVpn, @NonNull TextView tvVipType) {
    this.rootView = rootView;
    this.tvStartTime = tvStartTime;
    this.tvVipConnectVpn = tvVipConnectVpn;
    this.tvVipType = tvVipType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; when attaching is requested, it happens through addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.vip_success_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipSuccessFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, after a break, it names the missing view used in
    // the exception message.
    missingId: {
      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_vip_connect_vpn;
      TextView tvVipConnectVpn = rootView.findViewById(id);
      if (tvVipConnectVpn == null) {
        break missingId;
      }

      id = R.id.tv_vip_type;
      TextView tvVipType = rootView.findViewById(id);
      if (tvVipType == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new VipSuccessFragmentBinding((LinearLayout) rootView, tvStartTime, tvVipConnectVpn,
          tvVipType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
