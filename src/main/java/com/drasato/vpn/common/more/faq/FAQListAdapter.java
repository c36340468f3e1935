/*
 * RecyclerView adapter for FaqItem rows in which tapping a row shows or hides its answer. All rows
 * share one ExpandableState, so opening a row collapses the one open before it. The same state is
 * reapplied on every bind, so a recycled holder shows its answer only when its new position is the
 * open one. The listener, called by the expand helpers after their animations, turns each row's
 * arrow to match.
 */
package com.drasato.vpn.common.more.faq;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drasato.vpn.common.R;
import com.drasato.vpn.common.more.faq.expand.ExpandHelper.Expandable;
import com.drasato.vpn.common.more.faq.expand.ExpandHelper.ExpandListener;
import com.drasato.vpn.common.more.faq.expand.ExpandHelper.ExpandableState;
import com.bribeza.base.widget.baserecyclerview.BaseRecyclerViewAdapter;
import com.bribeza.base.widget.baserecyclerview.BaseRecyclerViewHolder;

public class FAQListAdapter extends BaseRecyclerViewAdapter<FaqItem> {

    public ExpandableState<FAQViewHolder> keepOne = new ExpandableState<>();
    /**
     * An arrow at 0 degrees marks an open row and 270 a closed one; holders of other types are
     * ignored.
     */
    public ExpandListener listener = new ExpandListener() {
        @Override
        public void onExpandChanged(RecyclerView.ViewHolder holder, boolean isExpanded) {
            if(!(holder instanceof FAQViewHolder)){
                return;
            }
            if(isExpanded){
                ((FAQViewHolder) holder).mIvForward.setRotation(0);
            }else{
                ((FAQViewHolder) holder).mIvForward.setRotation(270);
            }
        }
    };

    private int mPosition;

    public FAQListAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Null holders, foreign holder types and items that are not FaqItem are skipped, leaving
        // such rows unbound.
        if(holder == null || !(holder instanceof FAQViewHolder) || !(getItem(position) instanceof FaqItem)){
            return;
        }

        final FAQViewHolder faqHolder = ((FAQViewHolder) holder);
        faqHolder.mTvFaqQuestion.setText(mData.get(position).getQuestion());
        faqHolder.mTvFaqAnswer.setText(mData.get(position).getAnswer());

        // Without animation and with no listener, this forces the answer visible with alpha 1 or
        // gone with alpha 0, replacing whatever state the recycled holder carried.
        keepOne.restore(faqHolder,position);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exceptions from toggling, such as the IllegalStateException thrown when the row
                // has no parent, are printed instead of crashing the click.
                try{
                    keepOne.toggle(faqHolder, listener);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.faq_list_item, parent, false);
        if (view == null) {
            return null;
        }
        view.setTag(parent);
        return new FAQViewHolder(view, parent);
    }

    public class FAQViewHolder extends BaseRecyclerViewHolder implements Expandable{

        TextView mTvFaqQuestion;
        TextView mTvFaqAnswer;
        ImageView mIvForward;
        public ViewGroup mParent;

        public FAQViewHolder(View itemView, ViewGroup parent) {
            super(itemView, parent);
            mParent = parent;
            mTvFaqQuestion = itemView.findViewById(R.id.tv_faq_question);
            mTvFaqAnswer = itemView.findViewById(R.id.tv_faq_answer);
            mIvForward = itemView.findViewById(R.id.iv_faq_forward);
        }

        @Override
        public View getExpandView() {
            // The answer text is the part that the expand helpers show, hide and fade.
            return mTvFaqAnswer;
        }
    }

    public void setOpenItemPosition(int position){
        mPosition = position;
    }
}
