/*
 * Binds the views of the activity_summary layout into one object, giving callers typed, non-null
 * references to its seventeen child views plus its FrameLayout root. The inflate overloads build
 * the view tree from that layout and hand the root to bind. bind looks up each child by id once
 * and passes them all to the private constructor, and it can also be called directly on a tree
 * inflated elsewhere. Every field is final and set only in that constructor, so a returned binding
 * never changes which views it points to.
 */
package com.drasato.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.drasato.vpn.R;

public final class ActivitySummaryBinding implements ViewBinding {
  /**
   * Held privately and handed out only through getRoot, so callers attach or show the whole tree
   * through that accessor.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView downloadDesc;

  @NonNull
  public final FrameLayout flNativeAdContainer;

  @NonNull
  public final ImageView ivDownloadIcon;

  @NonNull
  public final ImageView ivSummaryRegionsIcon;

  @NonNull
  public final ImageView ivSummaryVipIcon;

  @NonNull
  public final ImageView ivUploadIcon;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final View line;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvIp;

  @NonNull
  public final TextView tvSummaryConnectedTime;

  @NonNull
  public final TextView tvSummaryRegionsName;

  @NonNull
  public final TextView tvSummaryTotalDownload;

  @NonNull
  public final TextView tvSummaryTotalUpload;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView uploadDesc;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no field of a
   * constructed binding is null.
   */
  private ActivitySummaryBinding(@NonNull FrameLayout rootView, @NonNull TextView downloadDesc,
      @NonNull FrameLayout flNativeAdContainer, @NonNull ImageView ivDownloadIcon,
      @NonNull ImageView ivSummaryRegionsIcon, @NonNull ImageView ivSummaryVipIcon,
      @NonNull ImageView ivUploadIcon, @NonNull ConstraintLayout layoutContent, @NonNull View line,
      @NonNull Space space, @NonNull TextView tvDesc, @NonNull TextView tvIp,
      @NonNull TextView tvSummaryConnectedTime, @NonNull TextView tvSummaryRegionsName,
      @NonNull TextView tvSummaryTotalDownload, @NonNull TextView tvSummaryTotalUpload,
      @NonNull TextView tvTitle, @NonNull TextView uploadDesc) {
    this.rootView = rootView;
    this.downloadDesc = downloadDesc;
    this.flNativeAdContainer = flNativeAdContainer;
    this.ivDownloadIcon = ivDownloadIcon;
    this.ivSummaryRegionsIcon = ivSummaryRegionsIcon;
    this.ivSummaryVipIcon = ivSummaryVipIcon;
    this.ivUploadIcon = ivUploadIcon;
    this.layoutContent = layoutContent;
    this.line = line;
    this.space = space;
    this.tvDesc = tvDesc;
    this.tvIp = tvIp;
    this.tvSummaryConnectedTime = tvSummaryConnectedTime;
    this.tvSummaryRegionsName = tvSummaryRegionsName;
    this.tvSummaryTotalDownload = tvSummaryTotalDownload;
    this.tvSummaryTotalUpload = tvSummaryTotalUpload;
    this.tvTitle = tvTitle;
    this.uploadDesc = uploadDesc;
  }

  /**
   * The covariant return narrows the interface's View to FrameLayout, so callers need no cast to
   * use layout-specific methods.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes get no parent layout params until the
    // root is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's own root rather than the
    // parent; a non-null parent only supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_summary, parent, false);
    // When attachToParent is true, parent must be non-null; the root is appended as the parent's
    // last child before the lookups run.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so they enforce the same set of required ids as a direct bind
    // call.
    return bind(root);
  }

  @NonNull
  public static ActivitySummaryBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this order and the first missing one ends the block; if both tv_ip and
      // tv_title are absent, id still holds R.id.tv_ip when the break happens, so only tv_ip is
      // reported.
      id = R.id.download_desc;
      // findViewById searches rootView and all its descendants, so a child's nesting depth inside
      // the layout does not matter; if the view found has another class, the assignment throws
      // ClassCastException.
      TextView downloadDesc = rootView.findViewById(id);
      if (downloadDesc == null) {
        break missingId;
      }

      id = R.id.fl_native_ad_container;
      FrameLayout flNativeAdContainer = rootView.findViewById(id);
      if (flNativeAdContainer == null) {
        break missingId;
      }

      id = R.id.iv_download_icon;
      ImageView ivDownloadIcon = rootView.findViewById(id);
      if (ivDownloadIcon == null) {
        break missingId;
      }

      id = R.id.iv_summary_regions_icon;
      ImageView ivSummaryRegionsIcon = rootView.findViewById(id);
      if (ivSummaryRegionsIcon == null) {
        break missingId;
      }

      id = R.id.iv_summary_vip_icon;
      ImageView ivSummaryVipIcon = rootView.findViewById(id);
      if (ivSummaryVipIcon == null) {
        break missingId;
      }

      id = R.id.iv_upload_icon;
      ImageView ivUploadIcon = rootView.findViewById(id);
      if (ivUploadIcon == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.line;
      // Typed as plain View, so any view class placed at this id passes the check.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_ip;
      TextView tvIp = rootView.findViewById(id);
      if (tvIp == null) {
        break missingId;
      }

      id = R.id.tv_summary_connected_time;
      TextView tvSummaryConnectedTime = rootView.findViewById(id);
      if (tvSummaryConnectedTime == null) {
        break missingId;
      }

      id = R.id.tv_summary_regions_name;
      TextView tvSummaryRegionsName = rootView.findViewById(id);
      if (tvSummaryRegionsName == null) {
        break missingId;
      }

      id = R.id.tv_summary_total_download;
      TextView tvSummaryTotalDownload = rootView.findViewById(id);
      if (tvSummaryTotalDownload == null) {
        break missingId;
      }

      id = R.id.tv_summary_total_upload;
      TextView tvSummaryTotalUpload = rootView.findViewById(id);
      if (tvSummaryTotalUpload == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.upload_desc;
      TextView uploadDesc = rootView.findViewById(id);
      if (uploadDesc == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; passing bind a view of another class
      // throws ClassCastException here, after every lookup has already succeeded.
      return new ActivitySummaryBinding((FrameLayout) rootView, downloadDesc, flNativeAdContainer,
          ivDownloadIcon, ivSummaryRegionsIcon, ivSummaryVipIcon, ivUploadIcon, layoutContent,
          line, space, tvDesc, tvIp, tvSummaryConnectedTime, tvSummaryRegionsName,
          tvSummaryTotalDownload, tvSummaryTotalUpload, tvTitle, uploadDesc);
    }
    // Reached only through a break, with id set to the failed lookup; getResourceName turns it
    // into a full name ending in id/<entry>, e.g. id/tv_ip, and throws Resources.NotFoundException
    // if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so neither inflate overload declares it; a layout lacking any required id fails
    // on this first bind instead of on a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
