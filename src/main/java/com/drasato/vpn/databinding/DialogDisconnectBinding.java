/*
 * Binds the dialog_disconnect layout: a RelativeLayout root, a LinearLayout under the
 * dialog_disconnect id, and two TextViews under the no and ok ids. inflate builds that tree and
 * passes its root to bind. bind resolves the three ids in order and either returns a binding with
 * all of them non-null or throws naming the first one missing.
 */
package com.drasato.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drasato.vpn.R;

public final class DialogDisconnectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dialogDisconnect;

  @NonNull
  public final TextView dialogDisconnectNo;

  @NonNull
  public final TextView dialogDisconnectOk;

  /**
   * Only bind calls this, after all three lookups succeed, so every field is non-null.
   */
  private DialogDisconnectBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dialogDisconnect, @NonNull TextView dialogDisconnectNo,
      @NonNull TextView dialogDisconnectOk) {
    this.rootView = rootView;
    this.dialogDisconnect = dialogDisconnect;
    this.dialogDisconnectNo = dialogDisconnectNo;
    this.dialogDisconnectOk = dialogDisconnectOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDisconnectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied until it is placed in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDisconnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_disconnect, parent, false);
    // parent must be non-null when attachToParent is true; the root becomes its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDisconnectBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // The container is checked like the leaf views; if it is missing, the exception names it
      // even when the two TextViews are also absent.
      id = R.id.dialog_disconnect;
      LinearLayout dialogDisconnect = rootView.findViewById(id);
      if (dialogDisconnect == null) {
        break missingId;
      }

      id = R.id.dialog_disconnect_no;
      TextView dialogDisconnectNo = rootView.findViewById(id);
      if (dialogDisconnectNo == null) {
        break missingId;
      }

      id = R.id.dialog_disconnect_ok;
      TextView dialogDisconnectOk = rootView.findViewById(id);
      if (dialogDisconnectOk == null) {
        break missingId;
      }

      // The root passed to bind must be a RelativeLayout, or this cast throws ClassCastException
      // after all lookups have passed.
      return new DialogDisconnectBinding((RelativeLayout) rootView, dialogDisconnect,
          dialogDisconnectNo, dialogDisconnectOk);
    }
    // getResourceName turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
