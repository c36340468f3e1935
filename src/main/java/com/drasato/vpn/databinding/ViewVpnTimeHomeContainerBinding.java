/*
 * Turns the view_vpn_time_home_container layout into typed references to five children beneath a
 * RelativeLayout root. Inflating and binding an existing tree both lead to bind, which finds each
 * child once and stores it in a public final field. bind refuses a tree missing any of the five
 * ids by throwing a NullPointerException that names the first absent resource. The three
 * LinearLayout fields are separate lookups, so each must carry its own id in the layout.
 */
package com.drasato.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drasato.vpn.R;

/**
 * Each field refers to a view inside the tree returned by getRoot; the binding does not own or
 * copy those views.
 */
public final class ViewVpnTimeHomeContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivVipAdIcon;

  @NonNull
  public final LinearLayout llGetVipVideo;

  @NonNull
  public final LinearLayout llGetVipVideoLoading;

  @NonNull
  public final LinearLayout llGetVipVideoRetry;

  @NonNull
  public final TextView tvGetVipVideoReward;

  private ViewVpnTimeHomeContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivVipAdIcon, @NonNull LinearLayout llGetVipVideo,
      @NonNull LinearLayout llGetVipVideoLoading, @NonNull LinearLayout llGetVipVideoRetry,
      @NonNull TextView tvGetVipVideoReward) {
    this.rootView = rootView;
    this.ivVipAdIcon = ivVipAdIcon;
    this.llGetVipVideo = llGetVipVideo;
    this.llGetVipVideoLoading = llGetVipVideoLoading;
    this.llGetVipVideoRetry = llGetVipVideoRetry;
    this.tvGetVipVideoReward = tvGetVipVideoReward;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVpnTimeHomeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and has no LayoutParams derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVpnTimeHomeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent here is allowed only while attachToParent is false, since addView is called on
    // it otherwise.
    View root = inflater.inflate(R.layout.view_vpn_time_home_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVpnTimeHomeContainerBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Leaving this block early skips construction and falls through to the error; id then names
    // the failed view, for example ll_get_vip_video_loading if the first two were found and it was
    // not.
    missingId: {
      id = R.id.iv_vip_ad_icon;
      ImageView ivVipAdIcon = rootView.findViewById(id);
      if (ivVipAdIcon == null) {
        break missingId;
      }

      id = R.id.ll_get_vip_video;
      // A view with this id that is not a LinearLayout throws ClassCastException at this
      // assignment.
      LinearLayout llGetVipVideo = rootView.findViewById(id);
      if (llGetVipVideo == null) {
        break missingId;
      }

      id = R.id.ll_get_vip_video_loading;
      LinearLayout llGetVipVideoLoading = rootView.findViewById(id);
      if (llGetVipVideoLoading == null) {
        break missingId;
      }

      id = R.id.ll_get_vip_video_retry;
      LinearLayout llGetVipVideoRetry = rootView.findViewById(id);
      if (llGetVipVideoRetry == null) {
        break missingId;
      }

      id = R.id.tv_get_vip_video_reward;
      TextView tvGetVipVideoReward = rootView.findViewById(id);
      if (tvGetVipVideoReward == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's top element is a RelativeLayout; a different root
      // class throws ClassCastException.
      return new ViewVpnTimeHomeContainerBinding((RelativeLayout) rootView, ivVipAdIcon,
          llGetVipVideo, llGetVipVideoLoading, llGetVipVideoRetry, tvGetVipVideoReward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resolved resource name returned by
    // getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
