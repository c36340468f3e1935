/*
 * Binds the drawer_main layout: a LinearLayout root with an icon, a ConstraintLayout header, a
 * RecyclerView list and two TextViews. inflate creates the tree and sends its root through bind.
 * bind finds each view by id and throws on the first missing one, so a returned holder always has
 * all five children.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drasato.vpn.R;

public final class DrawerMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout layoutTop;

  /**
   * The RecyclerView arrives without an adapter or layout manager; this class sets neither.
   */
  @NonNull
  public final RecyclerView rlDrawerList;

  @NonNull
  public final TextView tvDrawerUid;

  @NonNull
  public final TextView tvTitle;

  private DrawerMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull ConstraintLayout layoutTop, @NonNull RecyclerView rlDrawerList,
      @NonNull TextView tvDrawerUid, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.layoutTop = layoutTop;
    this.rlDrawerList = rlDrawerList;
    this.tvDrawerUid = tvDrawerUid;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Used when the caller will attach the root; without a parent, the root's layout_ attributes
    // are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the flag check below does the attaching, and a non-null parent still
    // shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.drawer_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerMainBinding bind(@NonNull View rootView) {
    // Look up every required view; the first one missing is reported by its resource name.
    int id;
    // If tv_drawer_uid is absent while icon, layout_top and rl_drawer_list exist, the block is
    // left at that check and the exception names tv_drawer_uid.
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.layout_top;
      ConstraintLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.rl_drawer_list;
      RecyclerView rlDrawerList = rootView.findViewById(id);
      if (rlDrawerList == null) {
        break missingId;
      }

      id = R.id.tv_drawer_uid;
      TextView tvDrawerUid = rootView.findViewById(id);
      if (tvDrawerUid == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; another root type throws ClassCastException.
      return new DrawerMainBinding((LinearLayout) rootView, icon, layoutTop, rlDrawerList,
          tvDrawerUid, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
