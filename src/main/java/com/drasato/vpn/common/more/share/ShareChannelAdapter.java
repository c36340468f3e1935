/*
 * Binds share channels to list rows. Each row shows the channel's icon and text, and tapping it
 * starts a share through ShareHelper with the invite message and title. setDataList swaps in a new
 * list and redraws all rows.
 */
package com.drasato.vpn.common.more.share;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drasato.vpn.common.R;

import java.util.ArrayList;
import java.util.List;

public class ShareChannelAdapter extends RecyclerView.Adapter<ShareChannelAdapter.ChannelViewHolder> {
    private Context mContext;
    /**
     * Starts empty, so getItemCount returns 0 until setDataList supplies data.
     */
    private List<ShareChannel> mDataList = new ArrayList<>();

    ShareChannelAdapter(Context context) {
        mContext = context;
    }

    /**
     * Returns null only for a null or empty list, so onBindViewHolder can skip binding in that
     * case.
     */
    private ShareChannel getItem(int position) {
        if (mDataList == null || mDataList.size() == 0) {
            return null;
        }
        return mDataList.get(position);
    }

    @Override
    public int getItemCount() {
        if (mDataList == null) {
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

    @Override
    public void onBindViewHolder(@NonNull ChannelViewHolder holder, int position) {
        // Any NullPointerException while binding, such as a missing view in the row layout, is
        // printed and the row is left unbound instead of crashing.
        try {
            final ShareChannel channel = getItem(position);
            if (channel == null) {
                return;
            }
            holder.iconView.setImageDrawable(channel.getIcon());
            // Shows getText, not getLabel, as the row caption.
            holder.labelView.setText(channel.getText());

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cast needs the constructor's context to be an Activity; ShareActivity
                    // passes itself.
                    ShareHelper.shareItem((Activity) mContext, channel, null, null, R.string.invite_friend_msg, mContext.getResources().getString(R.string.invite_share_title));
                }
            });
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public ChannelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.invite_channel_grid_item, parent, false);
        return new ChannelViewHolder(view);
    }

    public void setDataList(@NonNull List<ShareChannel> list) {
        if (list == null) {
            return;
        }

        // Keeps the caller's list itself, so later changes to that list show up in this adapter.
        mDataList = list;
        // Redraws every row, because the whole list may have changed.
        notifyDataSetChanged();
    }

    class ChannelViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private TextView labelView;

        ChannelViewHolder(View view) {
            super(view);
            iconView = view.findViewById(R.id.invite_app_iv);
            labelView = view.findViewById(R.id.invite_app_tv);
        }
    }
}
