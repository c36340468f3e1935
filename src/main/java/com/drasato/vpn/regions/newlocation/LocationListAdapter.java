/*
 * Lists regions that can be searched; each row shows a region's PribeZo() name. A tap posts that
 * region's TreeJumpedRectangular() value in a WantRequest through RequestManager and then passes
 * the name to an OnItemClickListener. setData puts one list into both the source slot and the
 * filtered slot. getFilter narrows the source into the filtered list, which getItemCount and
 * onBindViewHolder read.
 */
package com.drasato.vpn.regions.newlocation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bribeza.base.network.RequestManager;
import com.google.gson.annotations.SerializedName;
import com.drasato.vpn.R;
import com.drasato.vpn.regions.newlocation.BloodCountryCervical.BloodCountryCervical_2;
import com.bribeza.base.network.BaseRequest;

import java.util.ArrayList;
import java.util.List;

public class LocationListAdapter extends RecyclerView.Adapter<LocationListAdapter.VH> implements Filterable {

    /**
     * Full list from setData; the filter only reads it and never changes it.
     */
    private List<BloodCountryCervical_2> mSourceRegions = new ArrayList<>();
    /**
     * The list the rows show. setData and publishResults replace it as a whole; nothing edits it
     * in place.
     */
    private List<BloodCountryCervical_2> mFilterRegions = new ArrayList<>();
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;

    public LocationListAdapter(Context mContext, OnItemClickListener mOnItemClickListener) {
        this.mContext = mContext;
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected Filter.FilterResults performFiltering(CharSequence charSequence) {
                // Android's Filter runs this method on a worker thread, so it reads mSourceRegions
                // off the main thread.
                String input = charSequence.toString();
                List<BloodCountryCervical_2> resultList;
                // Empty input returns the source list itself, not a copy, so clearing the search
                // box shows every region again.
                if (input.isEmpty()) {
                    resultList = mSourceRegions;
                } else {
                    List<BloodCountryCervical_2> targetList = new ArrayList<>();
                    for (BloodCountryCervical_2 region : mSourceRegions) {
                        String regionName = region.PribeZo();
                        // Both sides are trimmed and lower-cased. The input " ja " keeps a region
                        // named "Japan", because "japan" contains "ja". Input made only of spaces
                        // is not empty but trims to "", which every name contains, so all rows
                        // stay.
                        if (regionName.trim().toLowerCase().contains(input.trim().toLowerCase())) {
                            targetList.add(region);
                        }
                    }
                    resultList = targetList;
                }
                Filter.FilterResults filterResults = new Filter.FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
                // Runs on the main thread; it swaps the list and then redraws every row.
                mFilterRegions = (ArrayList<BloodCountryCervical_2>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    public class VH extends RecyclerView.ViewHolder {

        public TextView locationNameTv;

        public VH(View itemView) {
            super(itemView);

            locationNameTv = itemView.findViewById(R.id.request_new_location_item_region_name_tv);
        }
    }

    @Override
    public int getItemCount() {
        return mFilterRegions.size();
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {

        final BloodCountryCervical_2 region = mFilterRegions.get(position);
        // Null entries are skipped without binding the holder.
        if (region == null) {
            return;
        }

        holder.locationNameTv.setText(region.PribeZo());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap builds and posts a new request.
                WantRequest request = new WantRequest();
                request.want = region.TreeJumpedRectangular();
                // The listener below runs right after post returns; nothing here waits for a reply
                // or reads one.
                RequestManager.getInstance().post(
                        com.drasato.vpn.common.JsDoubleAbsolute.PribeZo_2.BytesMotionEvaluation,
                        request,
                        WantRequest.class,
                        null);
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(region.PribeZo());
                }
            }
        });
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.list_item_reqest_new_location, parent, false);
        VH vh = new VH(itemView);
        return vh;
    }

    /**
     * The same list becomes both source and filtered rows. No notify happens here, so the caller
     * must redraw, as RequestLocationDialog does.
     */
    public void setData(List<BloodCountryCervical_2> data) {
        mSourceRegions = data;
        mFilterRegions = data;
    }

    /**
     * Gson writes the single field under the JSON key "want".
     */
    private class WantRequest extends BaseRequest {
        @SerializedName("want")
        public String want;
    }

    /**
     * Receives the tapped region's PribeZo() name.
     */
    public interface OnItemClickListener {
        void onItemClick(String item);
    }
}
