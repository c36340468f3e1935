/*
 * Turns the view_vip_home_guide layout into typed references to six children under a
 * ConstraintLayout root. inflate creates the view tree and hands it to bind, or a caller can bind
 * a tree it already has; either way bind resolves every child up front. A missing child stops bind
 * with a NullPointerException that names the resource, so no binding is ever returned with an
 * absent field. The binding holds no other state and adds no behavior; callers read the public
 * fields directly.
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

public final class ViewVipHomeGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView guideBugVipText;

  @NonNull
  public final ImageView imgHomeTimeGuide;

  @NonNull
  public final TextView tvDesc;

  /**
   * Typed as plain View, so a widget of any class carrying this id satisfies the lookup without a
   * narrowing cast.
   */
  @NonNull
  public final View viewEmptyGetTimeNormal;

  @NonNull
  public final View viewEmptyGetTimeVideo;

  @NonNull
  public final LinearLayout viewHomeVipEmpty;

  private ViewVipHomeGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView guideBugVipText, @NonNull ImageView imgHomeTimeGuide,
      @NonNull TextView tvDesc, @NonNull View viewEmptyGetTimeNormal,
      @NonNull View viewEmptyGetTimeVideo, @NonNull LinearLayout viewHomeVipEmpty) {
    this.rootView = rootView;
    this.guideBugVipText = guideBugVipText;
    this.imgHomeTimeGuide = imgHomeTimeGuide;
    this.tvDesc = tvDesc;
    this.viewEmptyGetTimeNormal = viewEmptyGetTimeNormal;
    this.viewEmptyGetTimeVideo = viewEmptyGetTimeVideo;
    this.viewHomeVipEmpty = viewHomeVipEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVipHomeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-generated LayoutParams; the caller sizes and
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVipHomeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_vip_home_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVipHomeGuideBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Lookups run in field order and stop at the first miss; with tv_desc and view_home_vip_empty
    // both absent, id still holds tv_desc when the block is left, so only that one is reported.
    missingId: {
      id = R.id.guide_bug_vip_text;
      TextView guideBugVipText = rootView.findViewById(id);
      if (guideBugVipText == null) {
        break missingId;
      }

      id = R.id.img_home_time_guide;
      // If the view with this id is not an ImageView, the implicit cast on assignment throws
      // ClassCastException instead of reaching the null check.
      ImageView imgHomeTimeGuide = rootView.findViewById(id);
      if (imgHomeTimeGuide == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.view_empty_get_time_normal;
      View viewEmptyGetTimeNormal = rootView.findViewById(id);
      if (viewEmptyGetTimeNormal == null) {
        break missingId;
      }

      id = R.id.view_empty_get_time_video;
      View viewEmptyGetTimeVideo = rootView.findViewById(id);
      if (viewEmptyGetTimeVideo == null) {
        break missingId;
      }

      id = R.id.view_home_vip_empty;
      LinearLayout viewHomeVipEmpty = rootView.findViewById(id);
      if (viewHomeVipEmpty == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new ViewVipHomeGuideBinding((ConstraintLayout) rootView, guideBugVipText,
          imgHomeTimeGuide, tvDesc, viewEmptyGetTimeNormal, viewEmptyGetTimeVideo,
          viewHomeVipEmpty);
    }
    // The label and this local share the name missingId without conflict, because Java keeps
    // labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
