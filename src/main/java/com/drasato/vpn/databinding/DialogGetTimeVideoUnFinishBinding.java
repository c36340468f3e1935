/*
 * Binds the dialog_get_time_video_un_finish layout, whose root is a ConstraintLayout, and exposes
 * seven child views: three ImageViews, a nested ConstraintLayout and three TextViews. inflate
 * builds the tree from that layout and hands its root to bind. bind looks up each id in field
 * order and returns a binding only when every view is present. Otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class DialogGetTimeVideoUnFinishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBtnIcon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivUnFinishClose;

  /**
   * Typed ConstraintLayout, so the view at rl_un_finish_btn must be one; any other class makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rlUnFinishBtn;

  @NonNull
  public final TextView tvGetTimeSecTitle;

  @NonNull
  public final TextView tvUnFinishDesc;

  @NonNull
  public final TextView tvUnFinishTimeBtn;

  /**
   * Only bind calls this, once all seven lookups have returned views, so every field is non-null.
   */
  private DialogGetTimeVideoUnFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBtnIcon, @NonNull ImageView ivIcon, @NonNull ImageView ivUnFinishClose,
      @NonNull ConstraintLayout rlUnFinishBtn, @NonNull TextView tvGetTimeSecTitle,
      @NonNull TextView tvUnFinishDesc, @NonNull TextView tvUnFinishTimeBtn) {
    this.rootView = rootView;
    this.ivBtnIcon = ivBtnIcon;
    this.ivIcon = ivIcon;
    this.ivUnFinishClose = ivUnFinishClose;
    this.rlUnFinishBtn = rlUnFinishBtn;
    this.tvGetTimeSecTitle = tvGetTimeSecTitle;
    this.tvUnFinishDesc = tvUnFinishDesc;
    this.tvUnFinishTimeBtn = tvUnFinishTimeBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetTimeVideoUnFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's layout_ attributes unapplied until it is placed
    // in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetTimeVideoUnFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned; a non-null parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.dialog_get_time_video_un_finish, parent, false);
    // parent must be non-null when attachToParent is true; the root is appended as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetTimeVideoUnFinishBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss, so with iv_btn_icon and
      // tv_un_finish_desc both absent only iv_btn_icon is reported.
      id = R.id.iv_btn_icon;
      ImageView ivBtnIcon = rootView.findViewById(id);
      if (ivBtnIcon == null) {
        break missingId;
      }

      // DialogGetTimeResultBinding looks up the same R.id.iv_icon; R.id values are per name, not
      // per layout, and each bind searches only the tree it is given.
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

      id = R.id.rl_un_finish_btn;
      // A ConstraintLayout nested inside the root is found the same way, since findViewById
      // searches all descendants.
      ConstraintLayout rlUnFinishBtn = rootView.findViewById(id);
      if (rlUnFinishBtn == null) {
        break missingId;
      }

      id = R.id.tv_get_time_sec_title;
      TextView tvGetTimeSecTitle = rootView.findViewById(id);
      if (tvGetTimeSecTitle == null) {
        break missingId;
      }

      id = R.id.tv_un_finish_desc;
      TextView tvUnFinishDesc = rootView.findViewById(id);
      if (tvUnFinishDesc == null) {
        break missingId;
      }

      id = R.id.tv_un_finish_time_btn;
      TextView tvUnFinishTimeBtn = rootView.findViewById(id);
      if (tvUnFinishTimeBtn == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; another class throws
      // ClassCastException after every lookup has succeeded.
      return new DialogGetTimeVideoUnFinishBinding((ConstraintLayout) rootView, ivBtnIcon, ivIcon,
          ivUnFinishClose, rlUnFinishBtn, tvGetTimeSecTitle, tvUnFinishDesc, tvUnFinishTimeBtn);
    }
    // Reached only through a break; the failed id's full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
