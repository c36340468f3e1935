/*
 * Binds the guide_vip_activity layout, whose RelativeLayout root must contain a FrameLayout with
 * ID fragment_layout and an ImageView with ID iv_close. inflate builds the view tree and
 * optionally attaches it before passing it to bind, which either returns a binding holding both
 * views or throws a NullPointerException naming the first one not found.
 */
package com.drasato.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drasato.vpn.R;

public final class GuideVipActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentLayout;

  @NonNull
  public final ImageView ivClose;

  private GuideVipActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentLayout, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.fragmentLayout = fragmentLayout;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideVipActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideVipActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens on the next line so the returned
    // root is the inflated view, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.guide_vip_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideVipActivityBinding bind(@NonNull View rootView) {
    int id;
    // fragment_layout is checked before iv_close, so if both are missing the message names
    // fragment_layout.
    missingId: {
      id = R.id.fragment_layout;
      FrameLayout fragmentLayout = (FrameLayout) rootView.findViewById(id);
      if (fragmentLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // Both views were found; a root that is not a RelativeLayout makes this cast throw
      // ClassCastException.
      return new GuideVipActivityBinding((RelativeLayout) rootView, fragmentLayout, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
