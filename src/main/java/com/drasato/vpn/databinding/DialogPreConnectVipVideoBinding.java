/*
 * Holds typed references to the views of the dialog_pre_connect_vip_video layout: a
 * ConstraintLayout root, one nested ConstraintLayout, three ImageViews and three TextViews.
 * Callers can build the layout through either inflate overload, or pass a root that is already
 * inflated to bind. Both paths end in bind, which finds every child by ID and only then calls the
 * private constructor. The instance keeps only these final references, so each binding stays tied
 * to the one view tree it was built from.
 */
package com.drasato.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.drasato.vpn.R;

public final class DialogPreConnectVipVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout dialogWatchVideoNowAgainDesc;

  @NonNull
  public final ImageView ivBtnIcon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivUnFinishClose;

  @NonNull
  public final TextView tvGetTimeSecTitle;

  @NonNull
  public final TextView tvUnFinishTimeBtn;

  @NonNull
  public final TextView tvVipPreConnectInfo;

  private DialogPreConnectVipVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialogWatchVideoNowAgainDesc, @NonNull ImageView ivBtnIcon,
      @NonNull ImageView ivIcon, @NonNull ImageView ivUnFinishClose,
      @NonNull TextView tvGetTimeSecTitle, @NonNull TextView tvUnFinishTimeBtn,
      @NonNull TextView tvVipPreConnectInfo) {
    this.rootView = rootView;
    this.dialogWatchVideoNowAgainDesc = dialogWatchVideoNowAgainDesc;
    this.ivBtnIcon = ivBtnIcon;
    this.ivIcon = ivIcon;
    this.ivUnFinishClose = ivUnFinishClose;
    this.tvGetTimeSecTitle = tvGetTimeSecTitle;
    this.tvUnFinishTimeBtn = tvUnFinishTimeBtn;
    this.tvVipPreConnectInfo = tvVipPreConnectInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPreConnectVipVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and a false flag inflate the root without parent layout params and leave it
    // detached, so the caller must add it to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPreConnectVipVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told false here, so it uses parent only to build layout params. The
    // root is then attached by hand below, and passing true with a null parent fails at
    // parent.addView with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_pre_connect_vip_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPreConnectVipVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. On a miss the break leaves id holding
    // exactly that ID and skips the later lookups, so only the first missing view in this order is
    // reported.
    missingId: {
      id = R.id.dialog_watch_video_now_again_desc;
      ConstraintLayout dialogWatchVideoNowAgainDesc = rootView.findViewById(id);
      if (dialogWatchVideoNowAgainDesc == null) {
        break missingId;
      }

      id = R.id.iv_btn_icon;
      ImageView ivBtnIcon = rootView.findViewById(id);
      if (ivBtnIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_un_finish_close;
      ImageView ivUnFinishClose = rootView.findViewById(id);
      if (ivUnFinishClose == null) {
        break missingId;
      }

      id = R.id.tv_get_time_sec_title;
      TextView tvGetTimeSecTitle = rootView.findViewById(id);
      if (tvGetTimeSecTitle == null) {
        break missingId;
      }

      id = R.id.tv_un_finish_time_btn;
      TextView tvUnFinishTimeBtn = rootView.findViewById(id);
      if (tvUnFinishTimeBtn == null) {
        break missingId;
      }

      id = R.id.tv_vip_pre_connect_info;
      TextView tvVipPreConnectInfo = rootView.findViewById(id);
      if (tvVipPreConnectInfo == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even when every child was found.
      return new DialogPreConnectVipVideoBinding((ConstraintLayout) rootView,
          dialogWatchVideoNowAgainDesc, ivBtnIcon, ivIcon, ivUnFinishClose, tvGetTimeSecTitle,
          tvUnFinishTimeBtn, tvVipPreConnectInfo);
    }
    // This is reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
