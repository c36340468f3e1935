/*
 * Resolves the dialog_regions_limit layout into a ConstraintLayout root holding three TextViews
 * and one ImageView. Inflation builds the view tree and hands it to bind. bind checks the four
 * children in order and throws a NullPointerException naming the first one it cannot find;
 * otherwise it returns a binding that holds all of them.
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

public final class DialogRegionsLimitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogRegionsLimitOk;

  @NonNull
  public final TextView dialogRegionsTittle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvWhiteUser;

  private DialogRegionsLimitBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogRegionsLimitOk, @NonNull TextView dialogRegionsTittle,
      @NonNull ImageView icon, @NonNull TextView tvWhiteUser) {
    this.rootView = rootView;
    this.dialogRegionsLimitOk = dialogRegionsLimitOk;
    this.dialogRegionsTittle = dialogRegionsTittle;
    this.icon = icon;
    this.tvWhiteUser = tvWhiteUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegionsLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegionsLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, and attaching is done separately below. This keeps the
    // parent's layout params without letting the inflater add the view itself, and a true flag
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_regions_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegionsLimitBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is set before each search, so after a failed lookup it still names the view
    // that was missing. For example, if icon is absent, the message names icon, and tv_white_user
    // is never searched.
    missingId: {
      id = R.id.dialog_regions_limit_ok;
      TextView dialogRegionsLimitOk = rootView.findViewById(id);
      if (dialogRegionsLimitOk == null) {
        break missingId;
      }

      id = R.id.dialog_regions_tittle;
      TextView dialogRegionsTittle = rootView.findViewById(id);
      if (dialogRegionsTittle == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_white_user;
      TextView tvWhiteUser = rootView.findViewById(id);
      if (tvWhiteUser == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. If it is not, a
      // ClassCastException is thrown instead of the missing-view error.
      return new DialogRegionsLimitBinding((ConstraintLayout) rootView, dialogRegionsLimitOk,
          dialogRegionsTittle, icon, tvWhiteUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
