/*
 * Maps the dialog_time_cot layout to typed fields: a ConstraintLayout root holding three
 * ImageViews, four TextViews, one LinearLayout and one nested ConstraintLayout. Either inflate
 * overload builds the tree and passes it to bind. bind searches for the nine children in a fixed
 * order and constructs the binding only when every one is found. A missing child ends the search
 * at once with a NullPointerException that names its ID.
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

public final class DialogTimeCotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCotTimeRemindClose;

  @NonNull
  public final ImageView imgTimeGetIt;

  @NonNull
  public final ImageView ivIcon;

  /**
   * This field is declared as a TextView, and bind assigns the ll_update_info lookup as one. A
   * layout that puts a different view type under that ID fails with ClassCastException in bind.
   */
  @NonNull
  public final TextView llUpdateInfo;

  @NonNull
  public final LinearLayout llVipGetMoreTime;

  /**
   * This is a ConstraintLayout nested inside the root, separate from rootView, and it is found by
   * its own ID.
   */
  @NonNull
  public final ConstraintLayout rlGetTimeBtn;

  @NonNull
  public final TextView tvConnectSuccTitle;

  @NonNull
  public final TextView tvCreditRemindTitle;

  @NonNull
  public final TextView tvTimeGetIt;

  private DialogTimeCotBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCotTimeRemindClose, @NonNull ImageView imgTimeGetIt,
      @NonNull ImageView ivIcon, @NonNull TextView llUpdateInfo,
      @NonNull LinearLayout llVipGetMoreTime, @NonNull ConstraintLayout rlGetTimeBtn,
      @NonNull TextView tvConnectSuccTitle, @NonNull TextView tvCreditRemindTitle,
      @NonNull TextView tvTimeGetIt) {
    this.rootView = rootView;
    this.imgCotTimeRemindClose = imgCotTimeRemindClose;
    this.imgTimeGetIt = imgTimeGetIt;
    this.ivIcon = ivIcon;
    this.llUpdateInfo = llUpdateInfo;
    this.llVipGetMoreTime = llVipGetMoreTime;
    this.rlGetTimeBtn = rlGetTimeBtn;
    this.tvConnectSuccTitle = tvConnectSuccTitle;
    this.tvCreditRemindTitle = tvCreditRemindTitle;
    this.tvTimeGetIt = tvTimeGetIt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeCotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeCotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, and the root is attached by hand. Passing true with a
    // null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_time_cot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeCotBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so the break leaves id on the view that was missing. For example,
    // if ll_vip_get_more_time is absent, the four earlier views are already found, the last four
    // are never searched, and the error names ll_vip_get_more_time.
    missingId: {
      id = R.id.img_cot_time_remind_close;
      ImageView imgCotTimeRemindClose = rootView.findViewById(id);
      if (imgCotTimeRemindClose == null) {
        break missingId;
      }

      id = R.id.img_time_get_it;
      ImageView imgTimeGetIt = rootView.findViewById(id);
      if (imgTimeGetIt == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_update_info;
      TextView llUpdateInfo = rootView.findViewById(id);
      if (llUpdateInfo == null) {
        break missingId;
      }

      id = R.id.ll_vip_get_more_time;
      LinearLayout llVipGetMoreTime = rootView.findViewById(id);
      if (llVipGetMoreTime == null) {
        break missingId;
      }

      id = R.id.rl_get_time_btn;
      ConstraintLayout rlGetTimeBtn = rootView.findViewById(id);
      if (rlGetTimeBtn == null) {
        break missingId;
      }

      id = R.id.tv_connect_succ_title;
      TextView tvConnectSuccTitle = rootView.findViewById(id);
      if (tvConnectSuccTitle == null) {
        break missingId;
      }

      id = R.id.tv_credit_remind_title;
      TextView tvCreditRemindTitle = rootView.findViewById(id);
      if (tvCreditRemindTitle == null) {
        break missingId;
      }

      id = R.id.tv_time_get_it;
      TextView tvTimeGetIt = rootView.findViewById(id);
      if (tvTimeGetIt == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout. Otherwise it throws
      // ClassCastException even after all nine children were found.
      return new DialogTimeCotBinding((ConstraintLayout) rootView, imgCotTimeRemindClose,
          imgTimeGetIt, ivIcon, llUpdateInfo, llVipGetMoreTime, rlGetTimeBtn, tvConnectSuccTitle,
          tvCreditRemindTitle, tvTimeGetIt);
    }
    // This runs only after a break. It converts the failing ID to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
