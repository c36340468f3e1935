/*
 * Binds the activity_welcome layout, whose root is a LinearLayout, and exposes its two TextViews.
 * inflate builds the tree and passes its root to bind, which finds welcome_accept and then
 * welcome_privacy and throws naming the first id that is absent.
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

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView welcomeAccept;

  @NonNull
  public final TextView welcomePrivacy;

  private ActivityWelcomeBinding(@NonNull LinearLayout rootView, @NonNull TextView welcomeAccept,
      @NonNull TextView welcomePrivacy) {
    this.rootView = rootView;
    this.welcomeAccept = welcomeAccept;
    this.welcomePrivacy = welcomePrivacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; attaching is done separately below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // Checked first, so if both views are missing the exception names welcome_accept.
      id = R.id.welcome_accept;
      TextView welcomeAccept = rootView.findViewById(id);
      if (welcomeAccept == null) {
        break missingId;
      }

      id = R.id.welcome_privacy;
      TextView welcomePrivacy = rootView.findViewById(id);
      if (welcomePrivacy == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityWelcomeBinding((LinearLayout) rootView, welcomeAccept, welcomePrivacy);
    }
    // id still holds the lookup that failed; its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
