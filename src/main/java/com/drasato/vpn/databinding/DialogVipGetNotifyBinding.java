/*
 * Holds direct references to five child views of the dialog_vip_get_notify layout and its
 * ConstraintLayout root. inflate builds the layout, optionally attaches it to a parent, and passes
 * the root to bind. bind resolves each child id under that root and constructs the holder only
 * when all five are found. getRoot hands back that root so the caller can install the tree.
 */
package com.drasato.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.drasato.vpn.R;

public final class DialogVipGetNotifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout dialogResult;

  @NonNull
  public final ImageView dialogVipCloseBtn;

  @NonNull
  public final LinearLayout llLogo;

  @NonNull
  public final TextView tvVipUpgradeNow;

  @NonNull
  public final View viewBaseLine;

  private DialogVipGetNotifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout dialogResult, @NonNull ImageView dialogVipCloseBtn,
      @NonNull LinearLayout llLogo, @NonNull TextView tvVipUpgradeNow,
      @NonNull View viewBaseLine) {
    this.rootView = rootView;
    this.dialogResult = dialogResult;
    this.dialogVipCloseBtn = dialogVipCloseBtn;
    this.llLogo = llLogo;
    this.tvVipUpgradeNow = tvVipUpgradeNow;
    this.viewBaseLine = viewBaseLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipGetNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the only flag value that works when
    // there is no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipGetNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the flag below alone decides attachment; a non-null parent
    // still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.dialog_vip_get_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipGetNotifyBinding bind(@NonNull View rootView) {
    // Look up every required view; the first one missing is reported by its resource name.
    int id;
    // id is reassigned before every lookup, so on break it names the missing view, for example
    // ll_logo when dialog_result and dialog_vip_close_btn were found.
    missingId: {
      id = R.id.dialog_result;
      // findViewById searches the root and its descendants; a view with this id but another type
      // causes ClassCastException on assignment.
      LinearLayout dialogResult = rootView.findViewById(id);
      if (dialogResult == null) {
        break missingId;
      }

      id = R.id.dialog_vip_close_btn;
      ImageView dialogVipCloseBtn = rootView.findViewById(id);
      if (dialogVipCloseBtn == null) {
        break missingId;
      }

      id = R.id.ll_logo;
      LinearLayout llLogo = rootView.findViewById(id);
      if (llLogo == null) {
        break missingId;
      }

      id = R.id.tv_vip_upgrade_now;
      TextView tvVipUpgradeNow = rootView.findViewById(id);
      if (tvVipUpgradeNow == null) {
        break missingId;
      }

      id = R.id.view_base_line;
      View viewBaseLine = rootView.findViewById(id);
      if (viewBaseLine == null) {
        break missingId;
      }

      return new DialogVipGetNotifyBinding((ConstraintLayout) rootView, dialogResult,
          dialogVipCloseBtn, llLogo, tvVipUpgradeNow, viewBaseLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
