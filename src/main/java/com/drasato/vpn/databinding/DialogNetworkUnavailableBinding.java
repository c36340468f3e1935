/*
 * Binds the dialog_network_unavailable layout, whose root is a RelativeLayout, and exposes its
 * close and retry TextViews. inflate builds the tree and passes its root to bind. bind finds both
 * ids, close first, and returns a binding only when both exist; otherwise it throws naming the
 * first id not found.
 */
package com.drasato.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drasato.vpn.R;

public final class DialogNetworkUnavailableBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView networkUnavailableCloseBtnTv;

  @NonNull
  public final TextView networkUnavailableRetryBtnTv;

  /**
   * Called only from bind after both lookups succeed, so neither TextView field is null.
   */
  private DialogNetworkUnavailableBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView networkUnavailableCloseBtnTv,
      @NonNull TextView networkUnavailableRetryBtnTv) {
    this.rootView = rootView;
    this.networkUnavailableCloseBtnTv = networkUnavailableCloseBtnTv;
    this.networkUnavailableRetryBtnTv = networkUnavailableRetryBtnTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNetworkUnavailableBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so its layout_ attributes wait until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNetworkUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; a non-null parent only supplies its
    // layout params.
    View root = inflater.inflate(R.layout.dialog_network_unavailable, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNetworkUnavailableBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // Checked before retry, so if both TextViews are missing the exception names the close id.
      id = R.id.network_unavailable_close_btn_tv;
      TextView networkUnavailableCloseBtnTv = rootView.findViewById(id);
      if (networkUnavailableCloseBtnTv == null) {
        break missingId;
      }

      id = R.id.network_unavailable_retry_btn_tv;
      TextView networkUnavailableRetryBtnTv = rootView.findViewById(id);
      if (networkUnavailableRetryBtnTv == null) {
        break missingId;
      }

      // The root passed to bind must be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogNetworkUnavailableBinding((RelativeLayout) rootView,
          networkUnavailableCloseBtnTv, networkUnavailableRetryBtnTv);
    }
    // id holds the failed lookup, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
