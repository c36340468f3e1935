/*
 * Binds SubscriptionItem plans to rows in the plan list and forwards taps on a row's buy view to a
 * callback set by the owner. refreshData replaces the whole data set and redraws every row. Each
 * ViewHolder fills in the title, current price, struck-through original price and discount from
 * its item. After a tap it disables the buy view for one second, so further taps in that window
 * are ignored.
 */
package com.drasato.vpn.vip;

import android.app.Activity;
import android.graphics.Paint;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drasato.vpn.R;
import com.drasato.vpn.common.DidPassiveAcceptable.BloodCountryCervical.TreeJumpedRectangular.SubscriptionItem;
import com.bribeza.base.widget.baserecyclerview.BaseRecyclerViewAdapter;
import com.bribeza.base.widget.baserecyclerview.BaseRecyclerViewHolder;

import java.util.List;

public class PlanItemAdapter extends BaseRecyclerViewAdapter<SubscriptionItem> {

    /**
     * Read when a tap happens, not at bind time, so a callback set after rows are bound still
     * receives their taps.
     */
    com.drasato.vpn.common.ui.OnItemClickCallback<SubscriptionItem> mCallback = null ;
    public PlanItemAdapter(Activity lifecycleActivity) {
        super(lifecycleActivity);
    }

    public SubscriptionItem getPlanCardDataByPosition(int i)
    {
        return getItem(i);
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            return;
        }
        // Only holders of the inner ViewHolder type are bound. A non-SubscriptionItem at the
        // position, including null, leaves the row as it was.
        if (holder instanceof ViewHolder) {
            if (!(getItem(position) instanceof SubscriptionItem)) {
                return;
            }
            ((ViewHolder) holder).setData(getItem(position));

        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.v_plan_layout_item, parent, false);
        if (itemView == null) {
            return null;
        }
        // The parent is stored as the row's tag and is also passed to the base holder.
        itemView.setTag(parent);
        return new PlanItemAdapter.ViewHolder(itemView, parent);
    }

    /**
     * Clears first, so the new list replaces the old one rather than being appended to it;
     * notifyDataSetChanged then redraws every row.
     */
    public void refreshData(List<SubscriptionItem> planCardDatas) {
        clearDataList();
        addDataList(planCardDatas);
        notifyDataSetChanged();
    }

    public void setCallback(com.drasato.vpn.common.ui.OnItemClickCallback<SubscriptionItem> bloodCountryCervical_2) {
        mCallback = bloodCountryCervical_2 ;
    }

    public class ViewHolder extends BaseRecyclerViewHolder {
        private View mContainView;
        private TextView mSubTitle;
        private TextView mSubDiscount;
        private TextView mSubCurrentPrice;
        private TextView mOldPrice;
        private View mItemView;

        public ViewHolder(View itemView, ViewGroup viewGroup) {
            super(itemView, viewGroup);
            mContainView = itemView;
            mItemView = itemView.findViewById(R.id.mt_buy);
            mSubTitle = (TextView) mContainView.findViewById(R.id.tv_title);
            mSubDiscount = (TextView) mContainView.findViewById(R.id.tv_sub_discount);
            mSubCurrentPrice = (TextView) mContainView.findViewById(R.id.tv_current_price);
            mOldPrice = (TextView) mContainView.findViewById(R.id.old_price);
        }

        public void setTitle(String title) {

            setTVText(mSubTitle, title);
        }

        public void setSubCurrentPrice(String subCurrentPrice) {
            setTVText(mSubCurrentPrice, subCurrentPrice);
        }

        public void setSubOldPrice(String subPrice) {
            // setFlags replaces all paint flags with strike-through alone, rather than adding to
            // the existing ones.
            mOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            setTVText(mOldPrice, subPrice);
        }

        public void setSubDiscount(String discount) {
            // An empty or null discount hides the badge and returns before the text is set, so the
            // badge keeps its old text.
            if (TextUtils.isEmpty(discount)) {
                mSubDiscount.setVisibility(View.GONE);
                return;
            }
            setTVText(mSubDiscount, discount);
        }

        /**
         * Null and empty strings both end up as empty text.
         */
        private void setTVText(TextView tv, String title) {
            if (TextUtils.isEmpty(title)) {
                tv.setText("");
                return;
            }
            tv.setText(title);
        }

        public void setData(SubscriptionItem planCardData) {
            if (planCardData == null) {
                return;
            }
            setTitle(planCardData.title);
            // The dollar sign is always prepended, so a price of 9.99 shows as $9.99 and the
            // prefixed string is never empty.
            setSubCurrentPrice("$" +planCardData.price);
            setSubOldPrice("$" +planCardData.originalPrice);
            setSubDiscount(planCardData.discount);
            // A new listener is set on every bind and replaces the one from the row's previous
            // item, so a tap always reports the item bound last.
            mItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCallback != null) {
                        mCallback.onItemClick(planCardData);
                    }

                    // Clicks are disabled for 1000 ms after the callback runs. The Handler is
                    // created on the thread handling the click, the main thread, so clicks are
                    // re-enabled there.
                    v.setClickable(false);
                    try {
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                v.setClickable(true);
                            }
                        },1000);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            });




        }
    }

}
