/*
 * Holds direct references to seven child views of the dialog_user_guide layout plus its
 * RelativeLayout root. Either inflate overload builds that layout and passes the root to bind.
 * bind looks up each child id beneath the root and fills the final fields through the private
 * constructor. bind also accepts a tree inflated elsewhere, and getRoot returns the same root it
 * received.
 */
package com.drasato.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drasato.vpn.R;

public final class DialogUserGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View dialogUserGuideBg;

  @NonNull
  public final ImageView triangleDown;

  @NonNull
  public final ImageView triangleUp;

  @NonNull
  public final RelativeLayout userGuide1Message;

  @NonNull
  public final RelativeLayout userGuide2Message;

  @NonNull
  public final RelativeLayout userGuideAds;

  @NonNull
  public final LinearLayout userGuideRegions;

  private DialogUserGuideBinding(@NonNull RelativeLayout rootView, @NonNull View dialogUserGuideBg,
      @NonNull ImageView triangleDown, @NonNull ImageView triangleUp,
      @NonNull RelativeLayout userGuide1Message, @NonNull RelativeLayout userGuide2Message,
      @NonNull RelativeLayout userGuideAds, @NonNull LinearLayout userGuideRegions) {
    this.rootView = rootView;
    this.dialogUserGuideBg = dialogUserGuideBg;
    this.triangleDown = triangleDown;
    this.triangleUp = triangleUp;
    this.userGuide1Message = userGuide1Message;
    this.userGuide2Message = userGuide2Message;
    this.userGuideAds = userGuideAds;
    this.userGuideRegions = userGuideRegions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root layout_ attributes get no LayoutParams, and the caller
    // must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_user_guide, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent with that flag throws
      // NullPointerException here before bind is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserGuideBinding bind(@NonNull View rootView) {
    // Look up every required view; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks out with id still set to the id that failed; if triangle_down and
    // user_guide_ads are both absent, only triangle_down is named because it is checked first.
    missingId: {
      id = R.id.dialog_user_guide_bg;
      View dialogUserGuideBg = rootView.findViewById(id);
      if (dialogUserGuideBg == null) {
        break missingId;
      }

      id = R.id.triangle_down;
      ImageView triangleDown = rootView.findViewById(id);
      if (triangleDown == null) {
        break missingId;
      }

      id = R.id.triangle_up;
      ImageView triangleUp = rootView.findViewById(id);
      if (triangleUp == null) {
        break missingId;
      }

      id = R.id.user_guide1_message;
      RelativeLayout userGuide1Message = rootView.findViewById(id);
      if (userGuide1Message == null) {
        break missingId;
      }

      id = R.id.user_guide2_message;
      RelativeLayout userGuide2Message = rootView.findViewById(id);
      if (userGuide2Message == null) {
        break missingId;
      }

      id = R.id.user_guide_ads;
      RelativeLayout userGuideAds = rootView.findViewById(id);
      if (userGuideAds == null) {
        break missingId;
      }

      id = R.id.user_guide_regions;
      LinearLayout userGuideRegions = rootView.findViewById(id);
      if (userGuideRegions == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a RelativeLayout.
      return new DialogUserGuideBinding((RelativeLayout) rootView, dialogUserGuideBg, triangleDown,
          triangleUp, userGuide1Message, userGuide2Message, userGuideAds, userGuideRegions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Absent views fail fast here, so every public field is non-null once bind returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
