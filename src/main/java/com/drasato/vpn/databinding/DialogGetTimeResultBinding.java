/*
 * Binds the dialog_get_time_result layout, whose root is a ConstraintLayout, and exposes one
 * ImageView and three TextViews from it. Both inflate overloads inflate that layout and delegate
 * to bind, which finds iv_icon, tv_get_time, tv_point_btn and tv_vip_reward_desc in that order. It
 * returns a binding only when all four exist and otherwise throws naming the first id not found.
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

public final class DialogGetTimeResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvGetTime;

  @NonNull
  public final TextView tvPointBtn;

  @NonNull
  public final TextView tvVipRewardDesc;

  /**
   * Reached only from bind once all four views are found, so none of the public fields can be
   * null.
   */
  private DialogGetTimeResultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvGetTime, @NonNull TextView tvPointBtn,
      @NonNull TextView tvVipRewardDesc) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvGetTime = tvGetTime;
    this.tvPointBtn = tvPointBtn;
    this.tvVipRewardDesc = tvVipRewardDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetTimeResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetTimeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root comes back; a given parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.dialog_get_time_result, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetTimeResultBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // Checked first; if iv_icon and tv_point_btn are both missing, the break leaves id at
      // R.id.iv_icon and only that name is reported.
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_get_time;
      TextView tvGetTime = rootView.findViewById(id);
      if (tvGetTime == null) {
        break missingId;
      }

      id = R.id.tv_point_btn;
      TextView tvPointBtn = rootView.findViewById(id);
      if (tvPointBtn == null) {
        break missingId;
      }

      id = R.id.tv_vip_reward_desc;
      TextView tvVipRewardDesc = rootView.findViewById(id);
      if (tvVipRewardDesc == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another class throws ClassCastException here.
      return new DialogGetTimeResultBinding((ConstraintLayout) rootView, ivIcon, tvGetTime,
          tvPointBtn, tvVipRewardDesc);
    }
    // The failed id is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
