/*
 * Turns the vip_fragment layout into typed references to twelve children under a ConstraintLayout
 * root. inflate builds the tree and delegates to bind, and callers holding an existing tree call
 * bind themselves. bind searches for the children one at a time in field order and aborts on the
 * first miss, so the thrown message names exactly one resource even when several are absent. The
 * binding only stores these references; reading and updating the views is up to the caller.
 */
package com.drasato.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.drasato.vpn.R;

/**
 * All twelve child fields are final and set once, so a binding cannot be repointed at another
 * tree; rebinding means calling bind again.
 */
public final class VipFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adsText;

  @NonNull
  public final TextView dataTime;

  @NonNull
  public final ImageView ivAds;

  @NonNull
  public final ImageView ivSpeed;

  /**
   * llLogo is a ConstraintLayout found inside the root, separate from the ConstraintLayout
   * returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout llLogo;

  /**
   * Space is a layout-only widget, yet it is still required here, so removing its id from the XML
   * makes bind throw.
   */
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

  private VipFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adsText,
      @NonNull TextView dataTime, @NonNull ImageView ivAds, @NonNull ImageView ivSpeed,
      @NonNull ConstraintLayout llLogo, @NonNull Space space, @NonNull TextView speedText,
      @NonNull TextView tvTips, @NonNull ImageView unlimitedTime,
      @NonNull TextView unlimitedTimeText, @NonNull ImageView vipService,
      @NonNull TextView vipText) {
    this.rootView = rootView;
    this.adsText = adsText;
    this.dataTime = dataTime;
    this.ivAds = ivAds;
    this.ivSpeed = ivSpeed;
    this.llLogo = llLogo;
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's XML layout attributes are not turned into LayoutParams, so the
    // caller must provide sizing when attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false keeps attachment under this method's control;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.vip_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipFragmentBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // The order of the twelve lookups decides which id is reported; if ads_text and vip_text are
    // both absent, the exception names ads_text because the search stops there.
    missingId: {
      id = R.id.ads_text;
      TextView adsText = rootView.findViewById(id);
      if (adsText == null) {
        break missingId;
      }

      id = R.id.data_time;
      // Assigning the result to TextView casts it, so a view with this id of another class throws
      // ClassCastException before the null check.
      TextView dataTime = rootView.findViewById(id);
      if (dataTime == null) {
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

      id = R.id.space;
      // A non-Space view holding this id fails here with ClassCastException.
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

      // Reached only when all twelve lookups return non-null; the root cast throws
      // ClassCastException if the top view is not a ConstraintLayout.
      return new VipFragmentBinding((ConstraintLayout) rootView, adsText, dataTime, ivAds, ivSpeed,
          llLogo, space, speedText, tvTips, unlimitedTime, unlimitedTimeText, vipService, vipText);
    }
    // getResourceName maps the stored numeric id to its package:type/entry name so the failure
    // points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
