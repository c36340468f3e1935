/*
 * Turns the vip_activity layout into a binding with a FrameLayout root and one FrameLayout child
 * named fragment_layout. inflate creates the tree and calls bind, which checks that child directly
 * instead of using the labeled-block lookup chain, since there is only one id to report.
 */
package com.drasato.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drasato.vpn.R;

public final class VipActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentLayout;

  /**
   * Both references are required; the root and fragmentLayout are separate views unless the root
   * itself carries fragment_layout.
   */
  private VipActivityBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fragmentLayout) {
    this.rootView = rootView;
    this.fragmentLayout = fragmentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; attachToParent true adds it, and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.vip_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipActivityBinding bind(@NonNull View rootView) {
    FrameLayout fragmentLayout = rootView.findViewById(R.id.fragment_layout);
    if (fragmentLayout == null) {
      // The id is a constant here, so it is resolved straight to its resource name for the
      // message.
      String missingId = rootView.getResources().getResourceName(R.id.fragment_layout);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // ClassCastException if the bound root is not a FrameLayout.
    return new VipActivityBinding((FrameLayout) rootView, fragmentLayout);
  }
}
