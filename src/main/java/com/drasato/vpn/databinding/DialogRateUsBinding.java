/*
 * Binds the dialog_rate_us layout to typed fields: five ImageViews numbered one to five, two more
 * ImageViews and two TextViews, all under a ConstraintLayout root. Both inflate overloads lead
 * into bind, which looks up all nine children before calling the private constructor, so a
 * returned instance has no null field. The fields are public and final, so a dialog can read or
 * wire the views directly without searching the tree again.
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

public final class DialogRateUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The numbered ImageViews are separate fields with no array or index, and they are declared
   * alphabetically: five comes first and two comes last. bind and the constructor follow that same
   * order, not numeric order.
   */
  @NonNull
  public final ImageView fiveCallResultImageView;

  @NonNull
  public final ImageView fourCallResultImageView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivUnFinishClose;

  @NonNull
  public final ImageView oneCallResultImageView;

  @NonNull
  public final ImageView threeCallResultImageView;

  @NonNull
  public final TextView tvGetTimeSecTitle;

  @NonNull
  public final TextView tvUnFinishDesc;

  @NonNull
  public final ImageView twoCallResultImageView;

  private DialogRateUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fiveCallResultImageView, @NonNull ImageView fourCallResultImageView,
      @NonNull ImageView ivIcon, @NonNull ImageView ivUnFinishClose,
      @NonNull ImageView oneCallResultImageView, @NonNull ImageView threeCallResultImageView,
      @NonNull TextView tvGetTimeSecTitle, @NonNull TextView tvUnFinishDesc,
      @NonNull ImageView twoCallResultImageView) {
    this.rootView = rootView;
    this.fiveCallResultImageView = fiveCallResultImageView;
    this.fourCallResultImageView = fourCallResultImageView;
    this.ivIcon = ivIcon;
    this.ivUnFinishClose = ivUnFinishClose;
    this.oneCallResultImageView = oneCallResultImageView;
    this.threeCallResultImageView = threeCallResultImageView;
    this.tvGetTimeSecTitle = tvGetTimeSecTitle;
    this.tvUnFinishDesc = tvUnFinishDesc;
    this.twoCallResultImageView = twoCallResultImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and false, so the root comes back detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always runs with false, and attaching is done by addView afterwards. If
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_rate_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateUsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below, and the first miss breaks out with id still set to the ID it
    // was searching for. For example, if both three_call_result_imageView and
    // two_call_result_imageView are absent, the block stops at three because it is searched first,
    // and the message names only that ID.
    missingId: {
      id = R.id.five_call_result_imageView;
      ImageView fiveCallResultImageView = rootView.findViewById(id);
      if (fiveCallResultImageView == null) {
        break missingId;
      }

      id = R.id.four_call_result_imageView;
      ImageView fourCallResultImageView = rootView.findViewById(id);
      if (fourCallResultImageView == null) {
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

      id = R.id.one_call_result_imageView;
      ImageView oneCallResultImageView = rootView.findViewById(id);
      if (oneCallResultImageView == null) {
        break missingId;
      }

      id = R.id.three_call_result_imageView;
      ImageView threeCallResultImageView = rootView.findViewById(id);
      if (threeCallResultImageView == null) {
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

      id = R.id.two_call_result_imageView;
      ImageView twoCallResultImageView = rootView.findViewById(id);
      if (twoCallResultImageView == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException after
      // all nine lookups have succeeded.
      return new DialogRateUsBinding((ConstraintLayout) rootView, fiveCallResultImageView,
          fourCallResultImageView, ivIcon, ivUnFinishClose, oneCallResultImageView,
          threeCallResultImageView, tvGetTimeSecTitle, tvUnFinishDesc, twoCallResultImageView);
    }
    // This runs only after a break. It resolves the failing numeric ID to its resource name, so
    // the message is readable rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
