/*
 * RecyclerView adapter that lists apps, each row showing a selected or unselected dot for whether
 * it goes through the VPN. A tap flips the row's enabled flag, copies it to every row with the
 * same uid, and saves the package names of all disabled rows through AppProxyManager. The listener
 * is then told of the change. notifyListWithData loads the rows with proxied apps first, and
 * switchAllAppProxySelectStatus sets every row at once through the same save path.
 */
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

public class ProxyItemAdapter extends RecyclerView.Adapter<ProxyItemAdapter.ItemViewHolder> {

    private List<com.drasato.vpn.common.bean.AppInfo> mDataList = new ArrayList<>();

    private Context mContext;

    private ProxyChangeListener mOnProxyChangeListener;

    ProxyItemAdapter(Context content) {
        mContext = content;
    }

    @Nullable
    private com.drasato.vpn.common.bean.AppInfo getItem(int position) {
        // An empty list yields null, which onBindViewHolder treats as nothing to draw. A position
        // past the end still throws from get.
        if (mDataList == null || mDataList.size() == 0) {
            return null;
        }
        return mDataList.get(position);
    }

    /**
     * Example: with totalAppCount 50 and 3 rows disabled after propagation, 3 names are saved and
     * proxiedAppCount becomes 47. A null argument skips the uid propagation and only collects and
     * saves.
     */
    private void saveProxyToLocal(com.drasato.vpn.common.bean.AppInfo localAppInfo) {
        synchronized (mDataList) {
            // package names of the apps that are switched off
            List<String> savePkgs = new ArrayList<>();
            for (com.drasato.vpn.common.bean.AppInfo itm : mDataList) {
                // Rows sharing a uid cannot differ, so the tapped row's new state is copied to
                // each of them.
                if (localAppInfo != null && localAppInfo.priority == itm.priority) {
                    itm.enabled = localAppInfo.enabled;
                }
                if (!itm.enabled && !TextUtils.isEmpty(itm.appPackageName)) {
                    savePkgs.add(itm.appPackageName);
                }
            }
            AppProxyManager.proxiedAppCount = AppProxyManager.totalAppCount - savePkgs.size();
            AppProxyManager.saveProxyAppsPkgNames(savePkgs);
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

    public void notifyListWithData(List<com.drasato.vpn.common.bean.AppInfo> disProxyApps,
            List<com.drasato.vpn.common.bean.AppInfo> proxyApps) {
        // Proxied apps go first, so they appear at the top of the list.
        mDataList.clear();
        mDataList.addAll(proxyApps);
        mDataList.addAll(disProxyApps);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolder holder, int position) {
        try {
            final com.drasato.vpn.common.bean.AppInfo item = getItem(position);
            if (item == null) {
                return;
            }
            holder.icon.setImageDrawable(item.icon);
            holder.name.setText(item.appName);

            switchItemState(holder, item.enabled);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is flipped before saving so the new state reaches the same-uid
                    // rows. The whole list is then redrawn because those rows can sit anywhere in
                    // it.
                    item.enabled = !item.enabled;
                    saveProxyToLocal(item);
                    notifyDataSetChanged();
                    if (mOnProxyChangeListener != null) {
                        mOnProxyChangeListener.onProxyChange();
                    }
                }
            });
            // The tag lets other code get the bound AppInfo back from the row view.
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

    public void setOnProxyChangeListener(ProxyChangeListener listener) {
        mOnProxyChangeListener = listener;
    }

    public void switchAllAppProxySelectStatus(boolean checked) {
        // Every row is set first, then saved once with null because no single uid needs
        // propagating.
        for (com.drasato.vpn.common.bean.AppInfo item : mDataList) {
            item.enabled = checked;
        }
        saveProxyToLocal(null);
        notifyDataSetChanged();
        if (mOnProxyChangeListener != null) {
            mOnProxyChangeListener.onProxyChange();
        }
    }
}
