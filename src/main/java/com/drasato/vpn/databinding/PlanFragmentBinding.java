/*
 * Holds final references to the twelve required child views of the plan_fragment layout, whose
 * root must be a FrameLayout. Callers either inflate the layout through one of the inflate
 * overloads or pass an already inflated view to bind. Both paths end in bind, which looks up each
 * child by id and builds the holder only when every lookup succeeds. The first child that cannot
 * be found aborts binding with a NullPointerException naming that id, so a partly filled binding
 * is never returned.
 */
package com.drasato.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drasato.vpn.R;

public final class PlanFragmentBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is typed as FrameLayout because bind casts the
   * view it receives to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView adsText;

  @NonNull
  public final ImageView ivAds;

  @NonNull
  public final ImageView ivSpeed;

  @NonNull
  public final ConstraintLayout llLogo;

  @NonNull
  public final RecyclerView rvPlanList;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView speedText;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final ImageView unlimitedTime;

  @NonNull
  public final TextView unlimitedTimeText;

  @NonNull
  public final ImageView vipService;

  @NonNull
  public final TextView vipText;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private PlanFragmentBinding(@NonNull FrameLayout rootView, @NonNull TextView adsText,
      @NonNull ImageView ivAds, @NonNull ImageView ivSpeed, @NonNull ConstraintLayout llLogo,
      @NonNull RecyclerView rvPlanList, @NonNull Space space, @NonNull TextView speedText,
      @NonNull TextView tvTips, @NonNull ImageView unlimitedTime,
      @NonNull TextView unlimitedTimeText, @NonNull ImageView vipService,
      @NonNull TextView vipText) {
    this.rootView = rootView;
    this.adsText = adsText;
    this.ivAds = ivAds;
    this.ivSpeed = ivSpeed;
    this.llLogo = llLogo;
    this.rvPlanList = rvPlanList;
    this.space = space;
    this.speedText = speedText;
    this.tvTips = tvTips;
    this.unlimitedTime = unlimitedTime;
    this.unlimitedTimeText = unlimitedTimeText;
    this.vipService = vipService;
    this.vipText = vipText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so layout_
   * attributes on the root element are not applied.
   */
  @NonNull
  public static PlanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. A given parent is
    // used only to build layout params, and attaching is done by hand below, so root stays the
    // inflated view rather than the parent that inflate would return.
    View root = inflater.inflate(R.layout.plan_fragment, parent, false);
    // A true attachToParent requires a non-null parent, since parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id in "id".
    int id;
    // The lookups run in a fixed order, so when several views are missing the error names the
    // earliest one. For example, with iv_ads and tv_tips both absent, id still holds R.id.iv_ads
    // when the block is left.
    missingId: {
      id = R.id.ads_text;
      TextView adsText = rootView.findViewById(id);
      if (adsText == null) {
        break missingId;
      }

      id = R.id.iv_ads;
      ImageView ivAds = rootView.findViewById(id);
      if (ivAds == null) {
        break missingId;
      }

      id = R.id.iv_speed;
      ImageView ivSpeed = rootView.findViewById(id);
      if (ivSpeed == null) {
        break missingId;
      }

      id = R.id.ll_logo;
      ConstraintLayout llLogo = rootView.findViewById(id);
      if (llLogo == null) {
        break missingId;
      }

      id = R.id.rv_plan_list;
      RecyclerView rvPlanList = rootView.findViewById(id);
      if (rvPlanList == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.speed_text;
      TextView speedText = rootView.findViewById(id);
      if (speedText == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.unlimited_time;
      ImageView unlimitedTime = rootView.findViewById(id);
      if (unlimitedTime == null) {
        break missingId;
      }

      id = R.id.unlimited_time_text;
      TextView unlimitedTimeText = rootView.findViewById(id);
      if (unlimitedTimeText == null) {
        break missingId;
      }

      id = R.id.vip_service;
      ImageView vipService = rootView.findViewById(id);
      if (vipService == null) {
        break missingId;
      }

      id = R.id.vip_text;
      TextView vipText = rootView.findViewById(id);
      if (vipText == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if
      // rootView is not a FrameLayout.
      return new PlanFragmentBinding((FrameLayout) rootView, adsText, ivAds, ivSpeed, llLogo,
          rvPlanList, space, speedText, tvTips, unlimitedTime, unlimitedTimeText, vipService,
          vipText);
    }
    // getResourceName turns the stored numeric id into its package:type/entry form for the
    // message, for example one ending in id/iv_ads.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
