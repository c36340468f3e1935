/*
 * Binds the dialog_vip_time_out layout: its ConstraintLayout root plus four child views exposed as
 * final fields. The inflate overloads create the tree from that layout and delegate to bind. bind
 * checks each of the four ids in turn and throws on the first one absent. Once constructed, the
 * holder never changes its references.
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

public final class DialogVipTimeOutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like the other fields, set once by the private constructor and guaranteed non-null by bind's
   * checks.
   */
  @NonNull
  public final ImageView dialogCloseBtn;

  @NonNull
  public final LinearLayout dialogResult;

  @NonNull
  public final TextView dialogVipTimeOutFreeServer;

  @NonNull
  public final TextView dialogVipTimeOutVipServer;

  private DialogVipTimeOutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogCloseBtn, @NonNull LinearLayout dialogResult,
      @NonNull TextView dialogVipTimeOutFreeServer, @NonNull TextView dialogVipTimeOutVipServer) {
    this.rootView = rootView;
    this.dialogCloseBtn = dialogCloseBtn;
    this.dialogResult = dialogResult;
    this.dialogVipTimeOutFreeServer = dialogVipTimeOutFreeServer;
    this.dialogVipTimeOutVipServer = dialogVipTimeOutVipServer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipTimeOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipTimeOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_vip_time_out, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView is invoked on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipTimeOutBinding bind(@NonNull View rootView) {
    // Look up every required view; the first one missing is reported by its resource name.
    int id;
    // Lookup order is dialog_close_btn, dialog_result, then the free and vip server texts; it
    // decides which id the exception names when several are missing.
    missingId: {
      id = R.id.dialog_close_btn;
      ImageView dialogCloseBtn = rootView.findViewById(id);
      if (dialogCloseBtn == null) {
        break missingId;
      }

      id = R.id.dialog_result;
      LinearLayout dialogResult = rootView.findViewById(id);
      if (dialogResult == null) {
        break missingId;
      }

      id = R.id.dialog_vip_time_out_free_server;
      TextView dialogVipTimeOutFreeServer = rootView.findViewById(id);
      if (dialogVipTimeOutFreeServer == null) {
        break missingId;
      }

      id = R.id.dialog_vip_time_out_vip_server;
      TextView dialogVipTimeOutVipServer = rootView.findViewById(id);
      if (dialogVipTimeOutVipServer == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast requires the bound root to be a
      // ConstraintLayout.
      return new DialogVipTimeOutBinding((ConstraintLayout) rootView, dialogCloseBtn, dialogResult,
          dialogVipTimeOutFreeServer, dialogVipTimeOutVipServer);
    }
    // getResourceName turns the int id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
