/*
 * Turns the vip_get_loading_dialog layout into typed references to three children, with a
 * LinearLayout root, a nested LinearLayout, a Lottie animation view and a TextView. Callers
 * inflate the layout here or pass a ready tree to bind, which resolves all three children before
 * building the binding. If any child is missing, bind throws a NullPointerException naming the
 * first absent id and no binding is created.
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

import com.airbnb.lottie.LottieAnimationView;
import com.drasato.vpn.R;

public final class VipGetLoadingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llVipGetServer;

  /**
   * The LottieAnimationView comes from the Lottie library, so the layout must declare this id with
   * that class or a subclass for the lookup's cast to succeed.
   */
  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final TextView tvLoadingVideoAds;

  private VipGetLoadingDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llVipGetServer, @NonNull LottieAnimationView loadingAnimation,
      @NonNull TextView tvLoadingVideoAds) {
    this.rootView = rootView;
    this.llVipGetServer = llVipGetServer;
    this.loadingAnimation = loadingAnimation;
    this.tvLoadingVideoAds = tvLoadingVideoAds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipGetLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached and without parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipGetLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.vip_get_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipGetLoadingDialogBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Lookups run ll_vip_get_server, loading_animation, tv_loading_video_ads; a miss at
    // loading_animation leaves id holding that value and skips the rest.
    missingId: {
      id = R.id.ll_vip_get_server;
      LinearLayout llVipGetServer = rootView.findViewById(id);
      if (llVipGetServer == null) {
        break missingId;
      }

      id = R.id.loading_animation;
      // If this id belongs to a view that is not a LottieAnimationView, the implicit cast throws
      // ClassCastException instead of yielding null.
      LottieAnimationView loadingAnimation = rootView.findViewById(id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.tv_loading_video_ads;
      TextView tvLoadingVideoAds = rootView.findViewById(id);
      if (tvLoadingVideoAds == null) {
        break missingId;
      }

      // The root cast needs the top view to be a LinearLayout; otherwise ClassCastException is
      // thrown even though all three children were found.
      return new VipGetLoadingDialogBinding((LinearLayout) rootView, llVipGetServer,
          loadingAnimation, tvLoadingVideoAds);
    }
    // The numeric id is resolved to its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
