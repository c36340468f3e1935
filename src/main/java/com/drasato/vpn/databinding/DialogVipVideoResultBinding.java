/*
 * Gives typed access to the dialog_vip_video_result layout: a ConstraintLayout root and seven
 * named children, among them a Guideline. inflate creates the layout and forwards the root to
 * bind. bind looks up every child id beneath it and builds the holder through the private
 * constructor only if none is missing. Because every field is final and checked, code using this
 * class can touch any view without null checks.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.drasato.vpn.R;

public final class DialogVipVideoResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogConnectNowDesc;

  @NonNull
  public final RelativeLayout dialogResult;

  @NonNull
  public final ImageView dialogResultCloseBtn;

  /**
   * A Guideline is a layout helper of ConstraintLayout, yet it is still looked up and required
   * like the visible views.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView imgVipResultTop;

  @NonNull
  public final LinearLayout llDialogConnectNow;

  @NonNull
  public final TextView tvVipRewardTime;

  private DialogVipVideoResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogConnectNowDesc, @NonNull RelativeLayout dialogResult,
      @NonNull ImageView dialogResultCloseBtn, @NonNull Guideline guideLine,
      @NonNull ImageView imgVipResultTop, @NonNull LinearLayout llDialogConnectNow,
      @NonNull TextView tvVipRewardTime) {
    this.rootView = rootView;
    this.dialogConnectNowDesc = dialogConnectNowDesc;
    this.dialogResult = dialogResult;
    this.dialogResultCloseBtn = dialogResultCloseBtn;
    this.guideLine = guideLine;
    this.imgVipResultTop = imgVipResultTop;
    this.llDialogConnectNow = llDialogConnectNow;
    this.tvVipRewardTime = tvVipRewardTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipVideoResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipVideoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false yields LayoutParams suited to parent without adding the
    // view; attachment is left to the flag check below.
    View root = inflater.inflate(R.layout.dialog_vip_video_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipVideoResultBinding bind(@NonNull View rootView) {
    // Look up every required view; the first one missing is reported by its resource name.
    int id;
    // Each check breaks out of this block on null, so the statements after it run only for a
    // missing view, and the return inside it runs only when all seven exist.
    missingId: {
      id = R.id.dialog_connect_now_desc;
      TextView dialogConnectNowDesc = rootView.findViewById(id);
      if (dialogConnectNowDesc == null) {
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

      id = R.id.guide_line;
      // Required like the others: a layout without guide_line makes bind throw even if every other
      // view is present.
      Guideline guideLine = rootView.findViewById(id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.img_vip_result_top;
      ImageView imgVipResultTop = rootView.findViewById(id);
      if (imgVipResultTop == null) {
        break missingId;
      }

      id = R.id.ll_dialog_connect_now;
      LinearLayout llDialogConnectNow = rootView.findViewById(id);
      if (llDialogConnectNow == null) {
        break missingId;
      }

      id = R.id.tv_vip_reward_time;
      TextView tvVipRewardTime = rootView.findViewById(id);
      if (tvVipRewardTime == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout; binding another
      // tree with the same ids but a different root type throws ClassCastException.
      return new DialogVipVideoResultBinding((ConstraintLayout) rootView, dialogConnectNowDesc,
          dialogResult, dialogResultCloseBtn, guideLine, imgVipResultTop, llDialogConnectNow,
          tvVipRewardTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
