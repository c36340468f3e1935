/*
 * Binds the views of the guide_plan_fragment layout. inflate turns the layout into a view tree,
 * optionally adds it to a parent, and hands the root to bind. bind looks up eleven child views by
 * ID and stores them in public final fields. A binding is only constructed once every one of those
 * lookups succeeds, so callers can use each field without null checks. If any ID is absent, bind
 * throws a NullPointerException naming the first missing resource instead of returning a partial
 * binding.
 */
package com.drasato.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drasato.vpn.R;

public final class GuidePlanFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the view it receives to RelativeLayout, so this field is
   * that same object and getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adsText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivAds;

  @NonNull
  public final ImageView ivSpeed;

  @NonNull
  public final ImageView ivUmlimited;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final RecyclerView rvPlanList;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView speedText;

  @NonNull
  public final TextView unlimitedText;

  @NonNull
  public final TextView vipText;

  private GuidePlanFragmentBinding(@NonNull RelativeLayout rootView, @NonNull TextView adsText,
      @NonNull ImageView icon, @NonNull ImageView ivAds, @NonNull ImageView ivSpeed,
      @NonNull ImageView ivUmlimited, @NonNull ImageView ivVip, @NonNull RecyclerView rvPlanList,
      @NonNull Space space, @NonNull TextView speedText, @NonNull TextView unlimitedText,
      @NonNull TextView vipText) {
    this.rootView = rootView;
    this.adsText = adsText;
    this.icon = icon;
    this.ivAds = ivAds;
    this.ivSpeed = ivSpeed;
    this.ivUmlimited = ivUmlimited;
    this.ivVip = ivVip;
    this.rvPlanList = rvPlanList;
    this.space = space;
    this.speedText = speedText;
    this.unlimitedText = unlimitedText;
    this.vipText = vipText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidePlanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout's root has no parent to resolve its layout attributes
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidePlanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the returned view is the
    // layout's own root rather than the parent; the parent is still used to build the root's
    // layout params.
    View root = inflater.inflate(R.layout.guide_plan_fragment, parent, false);
    // Attaching is done by hand after inflation; attachToParent true requires a non-null parent,
    // since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidePlanFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so a break out of this labeled block
    // leaves id holding the first ID that was not found, in the order checked below.
    missingId: {
      id = R.id.ads_text;
      TextView adsText = (TextView) rootView.findViewById(id);
      if (adsText == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_ads;
      ImageView ivAds = (ImageView) rootView.findViewById(id);
      if (ivAds == null) {
        break missingId;
      }

      id = R.id.iv_speed;
      ImageView ivSpeed = (ImageView) rootView.findViewById(id);
      if (ivSpeed == null) {
        break missingId;
      }

      id = R.id.iv_umlimited;
      ImageView ivUmlimited = (ImageView) rootView.findViewById(id);
      if (ivUmlimited == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = (ImageView) rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.rv_plan_list;
      RecyclerView rvPlanList = (RecyclerView) rootView.findViewById(id);
      if (rvPlanList == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = (Space) rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.speed_text;
      TextView speedText = (TextView) rootView.findViewById(id);
      if (speedText == null) {
        break missingId;
      }

      id = R.id.unlimited_text;
      TextView unlimitedText = (TextView) rootView.findViewById(id);
      if (unlimitedText == null) {
        break missingId;
      }

      id = R.id.vip_text;
      TextView vipText = (TextView) rootView.findViewById(id);
      if (vipText == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null; the cast of rootView to
      // RelativeLayout, like the cast on each lookup, throws ClassCastException if the view tree
      // has a different type at that spot.
      return new GuidePlanFragmentBinding((RelativeLayout) rootView, adsText, icon, ivAds, ivSpeed,
          ivUmlimited, ivVip, rvPlanList, space, speedText, unlimitedText, vipText);
    }
    // getResourceName turns the failing integer ID into its full package:type/entry name, so the
    // exception message identifies which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
