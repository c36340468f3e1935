/*
 * Wraps the dialog_request_location_result layout: a ConstraintLayout root with one ImageView and
 * three TextViews. inflate creates the tree and passes it to bind. bind looks up the four children
 * in order and builds the binding only when all are present; otherwise it throws a
 * NullPointerException that names the first missing ID.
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

public final class DialogRequestLocationResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvGetTimeSecTitle;

  @NonNull
  public final TextView tvUnFinishDesc;

  @NonNull
  public final TextView tvUnFinishTimeBtn;

  private DialogRequestLocationResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvGetTimeSecTitle,
      @NonNull TextView tvUnFinishDesc, @NonNull TextView tvUnFinishTimeBtn) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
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
  public static DialogRequestLocationResultBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, so the root has no parent layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequestLocationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that bind always gets the inflated root. If the inflater
    // attached it, it would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_request_location_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequestLocationResultBinding bind(@NonNull View rootView) {
    int id;
    // On a miss, id keeps the ID that failed. For example, if tv_un_finish_desc is absent, iv_icon
    // and tv_get_time_sec_title have already been found, tv_un_finish_time_btn is skipped, and the
    // error names tv_un_finish_desc.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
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

      // The root must be a ConstraintLayout for this cast to succeed, or a ClassCastException is
      // thrown.
      return new DialogRequestLocationResultBinding((ConstraintLayout) rootView, ivIcon,
          tvGetTimeSecTitle, tvUnFinishDesc, tvUnFinishTimeBtn);
    }
    // This is reached only by a break. The numeric ID is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
