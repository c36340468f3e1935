/*
 * Binds the home screen layout. inflate builds activity_home and hands its root to bind, which
 * looks up each required child by ID. bind either returns one immutable object that keeps every
 * view in a final field, or throws naming the first absent ID. The root DrawerLayout serves both
 * as the binding root and as dlDrawerMain. The included drawer content is exposed as its own
 * nested binding rather than as a raw view.
 */
package com.drasato.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.drasato.vpn.R;
import com.drasato.vpn.gottime.AddConnectTimeItemView;

public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Top-level view of the bound layout; bind passes the same object in as dlDrawerMain.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AddConnectTimeItemView addConnectTimeItemView;

  @NonNull
  public final ConstraintLayout btnLayout;

  @NonNull
  public final ConstraintLayout btnStopConnect;

  @NonNull
  public final View clickConnectBtn;

  @NonNull
  public final ConstraintLayout connectBtn;

  /**
   * Not looked up by ID: bind fills it with the root view itself cast to DrawerLayout, so it is
   * the same object getRoot returns.
   */
  @NonNull
  public final DrawerLayout dlDrawerMain;

  @NonNull
  public final ImageView downloadIcon;

  @NonNull
  public final TextView downloadSpeed;

  @NonNull
  public final ImageView fixIcon;

  @NonNull
  public final FrameLayout flAdItemView;

  @NonNull
  public final LottieAnimationView flEntranceVip;

  @NonNull
  public final ImageView imgHomeCotGuide;

  @NonNull
  public final ImageView imgHomeTimeGuide;

  @NonNull
  public final ImageView ivRegionsIcon;

  @NonNull
  public final ImageView ivSwitchServers;

  @NonNull
  public final ImageView ivToolbarDrawer;

  @NonNull
  public final ImageView ivVipIcon;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutConnect;

  @NonNull
  public final ConstraintLayout layoutFixNetwork;

  @NonNull
  public final ConstraintLayout layoutProxy;

  @NonNull
  public final FrameLayout layoutSwitchServers;

  @NonNull
  public final ConstraintLayout layuoutBottomBtn;

  /**
   * A binding for the included drawer layout rather than a plain view. bind builds it from the
   * view with ID ll_drawer_main, so the drawer's own children are reached through this field.
   */
  @NonNull
  public final DrawerMainBinding llDrawerMain;

  @NonNull
  public final LottieAnimationView mainConnectLottieView;

  @NonNull
  public final ImageView proxyIcon;

  @NonNull
  public final ImageView tapIcon;

  @NonNull
  public final TextView tvConnectTxt;

  @NonNull
  public final TextView tvConnecting;

  @NonNull
  public final TextView tvCurrentRegionsName;

  @NonNull
  public final TextView tvFix;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvProxy;

  @NonNull
  public final TextView tvSwitchServers;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ImageView uploadIcon;

  @NonNull
  public final TextView uploadSpeed;

  @NonNull
  public final View viewCotGuide;

  @NonNull
  public final ConstraintLayout vipLayout;

  /**
   * Private, so instances come only from bind, which has checked every view for null before
   * calling this.
   */
  private ActivityHomeBinding(@NonNull DrawerLayout rootView,
      @NonNull AddConnectTimeItemView addConnectTimeItemView,
      @NonNull ConstraintLayout btnLayout, @NonNull ConstraintLayout btnStopConnect,
      @NonNull View clickConnectBtn, @NonNull ConstraintLayout connectBtn,
      @NonNull DrawerLayout dlDrawerMain, @NonNull ImageView downloadIcon,
      @NonNull TextView downloadSpeed, @NonNull ImageView fixIcon,
      @NonNull FrameLayout flAdItemView, @NonNull LottieAnimationView flEntranceVip,
      @NonNull ImageView imgHomeCotGuide, @NonNull ImageView imgHomeTimeGuide,
      @NonNull ImageView ivRegionsIcon, @NonNull ImageView ivSwitchServers,
      @NonNull ImageView ivToolbarDrawer, @NonNull ImageView ivVipIcon,
      @NonNull LinearLayout layoutBottom, @NonNull ConstraintLayout layoutConnect,
      @NonNull ConstraintLayout layoutFixNetwork, @NonNull ConstraintLayout layoutProxy,
      @NonNull FrameLayout layoutSwitchServers, @NonNull ConstraintLayout layuoutBottomBtn,
      @NonNull DrawerMainBinding llDrawerMain, @NonNull LottieAnimationView mainConnectLottieView,
      @NonNull ImageView proxyIcon, @NonNull ImageView tapIcon, @NonNull TextView tvConnectTxt,
      @NonNull TextView tvConnecting, @NonNull TextView tvCurrentRegionsName,
      @NonNull TextView tvFix, @NonNull TextView tvPrivacy, @NonNull TextView tvProxy,
      @NonNull TextView tvSwitchServers, @NonNull TextView tvTime, @NonNull ImageView uploadIcon,
      @NonNull TextView uploadSpeed, @NonNull View viewCotGuide,
      @NonNull ConstraintLayout vipLayout) {
    this.rootView = rootView;
    this.addConnectTimeItemView = addConnectTimeItemView;
    this.btnLayout = btnLayout;
    this.btnStopConnect = btnStopConnect;
    this.clickConnectBtn = clickConnectBtn;
    this.connectBtn = connectBtn;
    this.dlDrawerMain = dlDrawerMain;
    this.downloadIcon = downloadIcon;
    this.downloadSpeed = downloadSpeed;
    this.fixIcon = fixIcon;
    this.flAdItemView = flAdItemView;
    this.flEntranceVip = flEntranceVip;
    this.imgHomeCotGuide = imgHomeCotGuide;
    this.imgHomeTimeGuide = imgHomeTimeGuide;
    this.ivRegionsIcon = ivRegionsIcon;
    this.ivSwitchServers = ivSwitchServers;
    this.ivToolbarDrawer = ivToolbarDrawer;
    this.ivVipIcon = ivVipIcon;
    this.layoutBottom = layoutBottom;
    this.layoutConnect = layoutConnect;
    this.layoutFixNetwork = layoutFixNetwork;
    this.layoutProxy = layoutProxy;
    this.layoutSwitchServers = layoutSwitchServers;
    this.layuoutBottomBtn = layuoutBottomBtn;
    this.llDrawerMain = llDrawerMain;
    this.mainConnectLottieView = mainConnectLottieView;
    this.proxyIcon = proxyIcon;
    this.tapIcon = tapIcon;
    this.tvConnectTxt = tvConnectTxt;
    this.tvConnecting = tvConnecting;
    this.tvCurrentRegionsName = tvCurrentRegionsName;
    this.tvFix = tvFix;
    this.tvPrivacy = tvPrivacy;
    this.tvProxy = tvProxy;
    this.tvSwitchServers = tvSwitchServers;
    this.tvTime = tvTime;
    this.uploadIcon = uploadIcon;
    this.uploadSpeed = uploadSpeed;
    this.viewCotGuide = viewCotGuide;
    this.vipLayout = vipLayout;
  }

  /**
   * Returns the same DrawerLayout that dlDrawerMain holds.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere; the caller must place it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params for the root.
    // attachToRoot is always false here and attaching is done by hand below, so root is the
    // layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      // parent is marked nullable, but attachToParent true with a null parent reaches addView on
      // null and throws NullPointerException, so a parent is required whenever attaching.
      parent.addView(root);
    }
    // bind does the ID lookups and throws if the inflated layout lacks any required view.
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labeled block: each failed lookup breaks out with id still set to the ID that failed, so the
    // code after the block can name it. Reaching the return inside means every lookup succeeded.
    // Lookups run in field order, so when several views are missing only the first is reported.
    missingId: {
      id = R.id.add_connect_time_item_view;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // ID. A view of an unexpected class under that ID fails with ClassCastException instead of a
      // null.
      AddConnectTimeItemView addConnectTimeItemView = rootView.findViewById(id);
      if (addConnectTimeItemView == null) {
        break missingId;
      }

      id = R.id.btn_layout;
      ConstraintLayout btnLayout = rootView.findViewById(id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.btn_stop_connect;
      ConstraintLayout btnStopConnect = rootView.findViewById(id);
      if (btnStopConnect == null) {
        break missingId;
      }

      id = R.id.click_connect_btn;
      View clickConnectBtn = rootView.findViewById(id);
      if (clickConnectBtn == null) {
        break missingId;
      }

      id = R.id.connect_btn;
      ConstraintLayout connectBtn = rootView.findViewById(id);
      if (connectBtn == null) {
        break missingId;
      }

      // The root itself is the drawer, so there is no lookup. A root that is not a DrawerLayout
      // throws ClassCastException here instead of reporting a missing ID.
      DrawerLayout dlDrawerMain = (DrawerLayout) rootView;

      id = R.id.download_icon;
      ImageView downloadIcon = rootView.findViewById(id);
      if (downloadIcon == null) {
        break missingId;
      }

      id = R.id.download_speed;
      TextView downloadSpeed = rootView.findViewById(id);
      if (downloadSpeed == null) {
        break missingId;
      }

      id = R.id.fix_icon;
      ImageView fixIcon = rootView.findViewById(id);
      if (fixIcon == null) {
        break missingId;
      }

      id = R.id.fl_ad_item_view;
      FrameLayout flAdItemView = rootView.findViewById(id);
      if (flAdItemView == null) {
        break missingId;
      }

      id = R.id.fl_entrance_vip;
      LottieAnimationView flEntranceVip = rootView.findViewById(id);
      if (flEntranceVip == null) {
        break missingId;
      }

      id = R.id.img_home_cot_guide;
      ImageView imgHomeCotGuide = rootView.findViewById(id);
      if (imgHomeCotGuide == null) {
        break missingId;
      }

      id = R.id.img_home_time_guide;
      ImageView imgHomeTimeGuide = rootView.findViewById(id);
      if (imgHomeTimeGuide == null) {
        break missingId;
      }

      id = R.id.iv_regions_icon;
      ImageView ivRegionsIcon = rootView.findViewById(id);
      if (ivRegionsIcon == null) {
        break missingId;
      }

      id = R.id.iv_switch_servers;
      ImageView ivSwitchServers = rootView.findViewById(id);
      if (ivSwitchServers == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_drawer;
      ImageView ivToolbarDrawer = rootView.findViewById(id);
      if (ivToolbarDrawer == null) {
        break missingId;
      }

      id = R.id.iv_vip_icon;
      ImageView ivVipIcon = rootView.findViewById(id);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_connect;
      ConstraintLayout layoutConnect = rootView.findViewById(id);
      if (layoutConnect == null) {
        break missingId;
      }

      id = R.id.layout_fix_network;
      ConstraintLayout layoutFixNetwork = rootView.findViewById(id);
      if (layoutFixNetwork == null) {
        break missingId;
      }

      id = R.id.layout_proxy;
      ConstraintLayout layoutProxy = rootView.findViewById(id);
      if (layoutProxy == null) {
        break missingId;
      }

      id = R.id.layout_switch_servers;
      FrameLayout layoutSwitchServers = rootView.findViewById(id);
      if (layoutSwitchServers == null) {
        break missingId;
      }

      id = R.id.layuout_bottom_btn;
      ConstraintLayout layuoutBottomBtn = rootView.findViewById(id);
      if (layuoutBottomBtn == null) {
        break missingId;
      }

      id = R.id.ll_drawer_main;
      // Found as a plain View, then wrapped by DrawerMainBinding.bind, which does its own lookups
      // inside that included view.
      View llDrawerMain = rootView.findViewById(id);
      if (llDrawerMain == null) {
        break missingId;
      }
      DrawerMainBinding binding_llDrawerMain = DrawerMainBinding.bind(llDrawerMain);

      id = R.id.main_connect_lottie_view;
      LottieAnimationView mainConnectLottieView = rootView.findViewById(id);
      if (mainConnectLottieView == null) {
        break missingId;
      }

      id = R.id.proxy_icon;
      ImageView proxyIcon = rootView.findViewById(id);
      if (proxyIcon == null) {
        break missingId;
      }

      id = R.id.tap_icon;
      ImageView tapIcon = rootView.findViewById(id);
      if (tapIcon == null) {
        break missingId;
      }

      id = R.id.tv_connect_txt;
      TextView tvConnectTxt = rootView.findViewById(id);
      if (tvConnectTxt == null) {
        break missingId;
      }

      id = R.id.tv_connecting;
      TextView tvConnecting = rootView.findViewById(id);
      if (tvConnecting == null) {
        break missingId;
      }

      id = R.id.tv_current_regions_name;
      TextView tvCurrentRegionsName = rootView.findViewById(id);
      if (tvCurrentRegionsName == null) {
        break missingId;
      }

      id = R.id.tv_fix;
      TextView tvFix = rootView.findViewById(id);
      if (tvFix == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_proxy;
      TextView tvProxy = rootView.findViewById(id);
      if (tvProxy == null) {
        break missingId;
      }

      id = R.id.tv_switch_servers;
      TextView tvSwitchServers = rootView.findViewById(id);
      if (tvSwitchServers == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.upload_icon;
      ImageView uploadIcon = rootView.findViewById(id);
      if (uploadIcon == null) {
        break missingId;
      }

      id = R.id.upload_speed;
      TextView uploadSpeed = rootView.findViewById(id);
      if (uploadSpeed == null) {
        break missingId;
      }

      id = R.id.view_cot_guide;
      View viewCotGuide = rootView.findViewById(id);
      if (viewCotGuide == null) {
        break missingId;
      }

      id = R.id.vip_layout;
      ConstraintLayout vipLayout = rootView.findViewById(id);
      if (vipLayout == null) {
        break missingId;
      }

      // This casts the same rootView already stored in dlDrawerMain, so the rootView field and
      // dlDrawerMain refer to one object.
      return new ActivityHomeBinding((DrawerLayout) rootView, addConnectTimeItemView, btnLayout,
          btnStopConnect, clickConnectBtn, connectBtn, dlDrawerMain, downloadIcon, downloadSpeed,
          fixIcon, flAdItemView, flEntranceVip, imgHomeCotGuide, imgHomeTimeGuide, ivRegionsIcon,
          ivSwitchServers, ivToolbarDrawer, ivVipIcon, layoutBottom, layoutConnect,
          layoutFixNetwork, layoutProxy, layoutSwitchServers, layuoutBottomBtn,
          binding_llDrawerMain, mainConnectLottieView, proxyIcon, tapIcon, tvConnectTxt,
          tvConnecting, tvCurrentRegionsName, tvFix, tvPrivacy, tvProxy, tvSwitchServers, tvTime,
          uploadIcon, uploadSpeed, viewCotGuide, vipLayout);
    }
    // Reached only through a break, so id holds the first missing view's ID. getResourceName turns
    // it into package:type/entry form: if btn_layout were absent, the message would end in
    // something like :id/btn_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
