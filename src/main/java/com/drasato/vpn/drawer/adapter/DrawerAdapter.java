/*
 * Shows a drawer menu as a RecyclerView list whose items are integer ids from 0 to 6, each with a
 * fixed title and icon. setList supplies the ids and setListener supplies the click receiver.
 * onBindViewHolder stores the id as the row's view tag. initView reads that tag to choose text and
 * icon, and a row click passes the same tag to the listener.
 */
package com.drasato.vpn.drawer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drasato.vpn.R;
import com.drasato.vpn.ButEffortComplexity.BloodCountryCervical_2;

import java.util.ArrayList;
import java.util.List;

public class DrawerAdapter extends RecyclerView.Adapter<DrawerAdapter.ViewHolder> {

  /**
   * Starts empty, so getItemCount returns 0 until setList is called.
   */
  private List<Integer>               mList    = new ArrayList<Integer>();
  private Context                     mContext;
  private BloodCountryCervical_2 mListener;

  @NonNull @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Kept after the first call because initView needs resources but has no parent view of its
    // own; a holder is always created before it is bound, so this is set before initView runs.
    if (mContext == null) {
      mContext = parent.getContext();
    }

    return new ViewHolder(
        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_drawer, parent, false));
  }

  @Override public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
    // Set before initView and before the click listener, since both read the id back from the tag
    // rather than from the list.
    holder.itemView.setTag(mList.get(position));
    initView(holder);
    // A new listener replaces the old one on each bind; it reads the tag at click time, so it
    // reports the id the row holds then.
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        initViewEvent(holder);
      }
    });
  }

  @Override public int getItemCount() {
    return mList.size();
  }

  /**
   * An id outside 0 to 6 matches no case, so a recycled row keeps its previous text and icon.
   */
  private void initView(@NonNull ViewHolder holder) {
    // The tag holds the menu item id taken from the list.
    switch ((int) holder.itemView.getTag()) {
      case 0: {
        holder.title.setText(mContext.getResources().getText(R.string.drawer_upgrade_to_vip));
        // Only this case sets a text color; the other cases leave the title color as the row
        // already had it.
        holder.title.setTextColor(mContext.getResources().getColor(R.color.color_FFBC22));
        holder.icon.setImageResource(R.mipmap.usa_ic_vip2);
        break;
      }
      case 1: {
        holder.title.setText(mContext.getResources().getText(R.string.drawer_apps_using_vpn));
        holder.icon.setImageResource(R.mipmap.usa_ic_sidebar_proxy);
        break;
      }
      case 2: {
        holder.title.setText(mContext.getResources().getText(R.string.drawer_feedback));
        holder.icon.setImageResource(R.mipmap.usa_ic_sidebar_feedback);
        break;
      }
      case 3: {
        holder.title.setText(mContext.getResources().getText(R.string.drawer_rate_us));
        holder.icon.setImageResource(R.mipmap.usa_ic_sidebar_rate_us);
        break;
      }
      case 4: {
        holder.title.setText(mContext.getResources().getText(R.string.drawer_share));
        holder.icon.setImageResource(R.mipmap.usa_ic_sidebar_share);
        break;
      }
      case 5: {
        holder.title.setText(mContext.getResources().getText(R.string.drawer_faq));
        holder.icon.setImageResource(R.mipmap.usa_ic_sidebar_faq);
        break;
      }
      case 6: {
        holder.title.setText(mContext.getResources().getText(R.string.drawer_about));
        holder.icon.setImageResource(R.mipmap.usa_ic_sidebar_about_us);
        break;
      }
    }
  }

  private void initViewEvent(ViewHolder holder) {
    // Clicks do nothing until setListener has stored a non-null receiver.
    if (mListener != null) {
      mListener.TreeJumpedRectangular((int) holder.itemView.getTag());
    }
  }

  class ViewHolder extends RecyclerView.ViewHolder {
    ImageView icon;
    TextView  title;

    ViewHolder(View v) {
      super(v);
      icon = v.findViewById(R.id.iv_drawer_item);
      title = v.findViewById(R.id.tv_drawer_item);
    }
  }

  public void setList(List<Integer> list) {
    // Keeps the caller's list itself rather than a copy, so later edits to it show on the next
    // count or bind.
    mList = list;
  }

  public void setListener(BloodCountryCervical_2 listener) {
    mListener = listener;
  }
}
