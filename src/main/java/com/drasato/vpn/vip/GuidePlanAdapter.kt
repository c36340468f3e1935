/*
 * Binds subscription plans into a list with two row layouts: item type 0 uses the hot-plan layout
 * and type 1 the regular one. The buy button is registered for child clicks. Each row shows the
 * title, discount, current price and struck-through original price.
 */
package com.drasato.vpn.vip

import android.graphics.Paint
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.drasato.vpn.R
import com.drasato.vpn.common.DidPassiveAcceptable.BloodCountryCervical.TreeJumpedRectangular.SubscriptionItem
import java.util.ArrayList

class GuidePlanAdapter(data: ArrayList<SubscriptionItem>) :
    BaseMultiItemQuickAdapter<SubscriptionItem, BaseViewHolder>(data) {

    init {
        addItemType(0, R.layout.v_plan_hot_layout_item)
        addItemType(1, R.layout.v_plan_layout_item)
        addChildClickViewIds(R.id.mt_buy)
    }

    override fun convert(holder: BaseViewHolder, item: SubscriptionItem) {
        holder.setText(R.id.tv_title, item.title)
        // The price gets a literal dollar sign in front, so a price of 9.99 shows as $9.99.
        holder.setText(R.id.tv_current_price, "$${item.price}")
        holder.setText(R.id.tv_sub_discount, item.discount)
        val tvOldPrice = holder.getView<TextView>(R.id.old_price)
        // Assigning the flags replaces any existing paint flags with strike-through alone.
        tvOldPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        holder.setText(R.id.old_price, "$${item.originalPrice}")
    }
}
