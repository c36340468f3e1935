/*
 * Wraps the dialog_vip_video_un_finish layout, exposing its ConstraintLayout root and five
 * children as final fields. The two inflate methods build the tree and pass it to bind. bind finds
 * each child by id under the root, stops at the first absent one and throws; otherwise it returns
 * a fully populated holder. The class has no mutable state, and its references never change after
 * construction.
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

public final class DialogVipVideoUnFinishBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogConnectAgainDesc;

  @NonNull
  public final RelativeLayout dialogResult;

  @NonNull
  public final ImageView dialogResultCloseBtn;

  @NonNull
  public final ImageView imgVipUnfinishTop;

  @NonNull
  public final TextView tvVipUnfinishInfo;

  private DialogVipVideoUnFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogConnectAgainDesc, @NonNull RelativeLayout dialogResult,
      @NonNull ImageView dialogResultCloseBtn, @NonNull ImageView imgVipUnfinishTop,
      @NonNull TextView tvVipUnfinishInfo) {
    this.rootView = rootView;
    this.dialogConnectAgainDesc = dialogConnectAgainDesc;
    this.dialogResult = dialogResult;
    this.dialogResultCloseBtn = dialogResultCloseBtn;
    this.imgVipUnfinishTop = imgVipUnfinishTop;
    this.tvVipUnfinishInfo = tvVipUnfinishInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipVideoUnFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipVideoUnFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root is built without being added; the flag below decides that, so nothing is
    // attached twice.
    View root = inflater.inflate(R.layout.dialog_vip_video_un_finish, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipVideoUnFinishBinding bind(@NonNull View rootView) {
    // Look up every required view; the first one missing is reported by its resource name.
    int id;
    // The int id doubles as a record of progress: when a lookup breaks out, the last value
    // assigned names the failed view, for example img_vip_unfinish_top if the first three were
    // found.
    missingId: {
      id = R.id.dialog_connect_again_desc;
      TextView dialogConnectAgainDesc = rootView.findViewById(id);
      if (dialogConnectAgainDesc == null) {
        break missingId;
      }

      id = R.id.dialog_result;
      RelativeLayout dialogResult = rootView.findViewById(id);
      if (dialogResult == null) {
        break missingId;
      }

      id = R.id.dialog_result_close_btn;
      ImageView dialogResultCloseBtn = rootView.findViewById(id);
      if (dialogResultCloseBtn == null) {
        break missingId;
      }

      id = R.id.img_vip_unfinish_top;
      ImageView imgVipUnfinishTop = rootView.findViewById(id);
      if (imgVipUnfinishTop == null) {
        break missingId;
      }

      id = R.id.tv_vip_unfinish_info;
      TextView tvVipUnfinishInfo = rootView.findViewById(id);
      if (tvVipUnfinishInfo == null) {
        break missingId;
      }

      // All five children are non-null here; the root cast throws ClassCastException if bind was
      // given a view that is not a ConstraintLayout.
      return new DialogVipVideoUnFinishBinding((ConstraintLayout) rootView,
          dialogConnectAgainDesc, dialogResult, dialogResultCloseBtn, imgVipUnfinishTop,
          tvVipUnfinishInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Raising NullPointerException keeps the rule that no field ever holds null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
