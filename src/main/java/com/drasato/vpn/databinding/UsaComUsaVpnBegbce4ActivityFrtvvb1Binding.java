/*
 * Exposes the usa_com_drasato_vpn_begbce4_activity_frtvvb1 layout's LinearLayout root and its
 * tv_text view as fields. Inflation and binding of an existing tree both pass through bind, the
 * single check that the required child exists.
 */
package com.drasato.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drasato.vpn.R;

/**
 * Binds R.layout.usa_com_drasato_vpn_begbce4_activity_frtvvb1, whose only required child is tv_text
 * under a LinearLayout root.
 */
public final class UsaComUsaVpnBegbce4ActivityFrtvvb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private UsaComUsaVpnBegbce4ActivityFrtvvb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsaComUsaVpnBegbce4ActivityFrtvvb1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsaComUsaVpnBegbce4ActivityFrtvvb1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the returned view is the inflated root. A non-null parent only
    // supplies layout params, and attachToParent true requires that parent for addView.
    View root = inflater.inflate(R.layout.usa_com_drasato_vpn_begbce4_activity_frtvvb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsaComUsaVpnBegbce4ActivityFrtvvb1Binding bind(@NonNull View rootView) {
    // The lookup covers rootView and all descendants. A null result raises a NullPointerException
    // naming tv_text, and any root other than a LinearLayout makes the cast below throw
    // ClassCastException.
    TextView tvText = rootView.findViewById(R.id.tv_text);
    if (tvText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.tv_text)));
    }

    return new UsaComUsaVpnBegbce4ActivityFrtvvb1Binding((LinearLayout) rootView, tvText);
  }
}
