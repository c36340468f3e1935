package com.drasato.vpn.common.appproxy;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.drasato.vpn.common.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists installed apps with an on/off dot each; toggling one rewrites the saved switched-off
 * package list and tells the listener.
 */
public class ProxyItemAdapter extends RecyclerView.Adapter<ProxyItemAdapter.ItemViewHolder> {

    /**
     * Never reassigned, so it also serves as the lock in saveProxyToLocal; the null checks
     * elsewhere cannot fire.
     */
    private List<com.drasato.vpn.common.bean.PribeZo_2> mDataList = new ArrayList<>();

    private Context mContext;

    private BloodCountryCervical_2 mOnProxyChangeListener;

    ProxyItemAdapter(Context content) {
        mContext = content;
    }

    @Nullable
    private com.drasato.vpn.common.bean.PribeZo_2 getItem(int position) {
        if (mDataList == null || mDataList.size() == 0) {
            return null;
        }
        return mDataList.get(position);
    }

    /**
     * Pass null to save the flags already set on every item; pass an item to first copy its flag
     * onto every entry with the same uid.
     */
    private void saveProxyToLocal(com.drasato.vpn.common.bean.PribeZo_2 localAppInfo) {
        synchronized (mDataList) {
            // package names of the apps that are switched off
            List<String> savePkgs = new ArrayList<>();
            for (com.drasato.vpn.common.bean.PribeZo_2 itm : mDataList) {
                // Apps sharing a uid go through the VPN together, so one toggle must flip all of
                // them.
                if (localAppInfo != null && localAppInfo.CfGreaterOfficial == itm.CfGreaterOfficial) {
                    itm.MinOutlineAdvances = localAppInfo.MinOutlineAdvances;
                }
                if (!itm.MinOutlineAdvances && !TextUtils.isEmpty(itm.JoinFlemishExtrinsic)) {
                    savePkgs.add(itm.JoinFlemishExtrinsic);
                }
            }
            // Switched-on count is the stored total minus the switched-off ones, e.g. 40 total and
            // 3 off gives 37.
            PribeZo_2.GamutPanningComposer_2 = PribeZo_2.AnonRebuildCurrently - savePkgs.size();
            PribeZo_2.ModesFailureAssociated(savePkgs);
        }
    }

    private void switchItemState(ItemViewHolder viewHolder, Boolean checked) {
        if (checked) {
            viewHolder.switchDot.setImageResource(R.mipmap.usa_ic_region_selected);
        } else {
            viewHolder.switchDot.setImageResource(R.mipmap.usa_ic_region_normal);
        }
    }

    @Override
    public int getItemCount() {
        if (null == mDataList) {
            return 0;
        }
        return mDataList.size();
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Proxied apps come first, then the excluded ones; both lists must be non-null or addAll
     * throws.
     */
    public void notifyListWithData(List<com.drasato.vpn.common.bean.PribeZo_2> disProxyApps,
            List<com.drasato.vpn.common.bean.PribeZo_2> proxyApps) {
        mDataList.clear();
        mDataList.addAll(proxyApps);
        mDataList.addAll(disProxyApps);
        // A full refresh is needed because a toggle can change several rows sharing one uid.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolder holder, int position) {
        try {
            final com.drasato.vpn.common.bean.PribeZo_2 item = getItem(position);
            if (item == null) {
                return;
            }
            holder.icon.setImageDrawable(item.AngleIgnoredResponder);
            holder.name.setText(item.HueHybridAudiences);

            switchItemState(holder, item.MinOutlineAdvances);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flip before saving, since saveProxyToLocal copies this item's new flag onto
                    // its uid siblings.
                    item.MinOutlineAdvances = !item.MinOutlineAdvances;
                    saveProxyToLocal(item);
                    // Redraw all rows, not just this one, so siblings updated through the shared
                    // uid show their new state.
                    notifyDataSetChanged();
                    if (mOnProxyChangeListener != null) {
                        mOnProxyChangeListener.onProxyChange();
                    }
                }
            });
            holder.itemView.setTag(item);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    @NonNull
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.proxy_app_item, parent, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(view);
        return itemViewHolder;
    }


    class ItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView name;
        private ImageView switchDot;

        ItemViewHolder(View view) {
            super(view);
            icon = (ImageView) view.findViewById(R.id.app_proxy_app_icon_iv);
            name = (TextView) view.findViewById(R.id.app_proxy_app_name_tv);
            switchDot = (ImageView) view.findViewById(R.id.app_proxy_switch_dot);
        }
    }

    public void setOnProxyChangeListener(BloodCountryCervical_2 listener) {
        mOnProxyChangeListener = listener;
    }

    /**
     * Sets every row, then saves with null so no uid copy overrides the new value.
     */
    public void switchAllAppProxySelectStatus(boolean checked) {
        for (com.drasato.vpn.common.bean.PribeZo_2 item : mDataList) {
            item.MinOutlineAdvances = checked;
        }
        saveProxyToLocal(null);
        notifyDataSetChanged();
        if (mOnProxyChangeListener != null) {
            mOnProxyChangeListener.onProxyChange();
        }
    }
}
