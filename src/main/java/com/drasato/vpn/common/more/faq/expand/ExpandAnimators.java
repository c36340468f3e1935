/*
 * Builds height animators that move a list row or content view from its current measured height to
 * the height it measures with its current content, then reset its layout params to MATCH_PARENT
 * width and WRAP_CONTENT height when finished. Callers change the content first, for example by
 * showing or hiding the answer, so that the re-measure sees the new size. RecyclableListener pins
 * the holder while the animation runs, so RecyclerView cannot hand it to another position
 * mid-animation.
 */
package com.drasato.vpn.common.more.faq.expand;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class ExpandAnimators {

    public static Animator expandAnimator(RecyclerView.ViewHolder holder) {

        View layout = (View) holder.itemView.getParent();
        if (layout == null) {
            throw new IllegalStateException("Cannot animate the activity_summary of a view that has no parent");
        }

        // The height before re-measuring is the animation start; for example, a row measured at
        // 120 px whose answer was just made visible re-measures to 300 px and animates from 120 to
        // 300.
        int currentItemHeight = holder.itemView.getMeasuredHeight();

        // Re-measure to find the height the item wants with its current content
        holder.itemView.measure(View.MeasureSpec.makeMeasureSpec(layout.getMeasuredWidth(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        int layoutHeight = holder.itemView.getMeasuredHeight();
        Animator animator = HeightAnimator.ofHeight(holder.itemView, currentItemHeight, layoutHeight);

        animator.addListener(new RecyclableListener(holder));
        // During the animation the height is a fixed pixel value; restoring WRAP_CONTENT
        // afterwards lets the row size itself normally again.
        animator.addListener(new LayoutRestoreListener(holder.itemView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return animator;
    }


    public static Animator collapseAnimator(final View contentView) {

        View layout = (View) contentView.getParent();

        if (layout == null) {
            throw new IllegalStateException("Cannot animate the activity_summary of a view that has no parent");
        }

        int currentContentHeight = contentView.getMeasuredHeight();
        int layoutHeight = currentContentHeight;

        contentView.measure(View.MeasureSpec.makeMeasureSpec(layout.getMeasuredWidth(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        // This animates the content view itself rather than the whole row.
        Animator animator = HeightAnimator.ofHeight(contentView, layoutHeight, contentView.getMeasuredHeight());

        animator.addListener(new LayoutRestoreListener(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return animator;
    }

    public static class LayoutRestoreListener extends AnimatorListenerAdapter {

        private final View view;
        private final int width;
        private final int height;

        public LayoutRestoreListener(View view, int width, int height) {
            this.view = view;
            this.width = width;
            this.height = height;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            ViewGroup.LayoutParams contentParams = view.getLayoutParams();
            contentParams.width = width;
            contentParams.height = height;
            view.setLayoutParams(contentParams);
        }
    }

    public static class RecyclableListener extends AnimatorListenerAdapter {

        private final RecyclerView.ViewHolder holder;

        public RecyclableListener(RecyclerView.ViewHolder holder) {
            this.holder = holder;
        }

        /**
         * Cancellation must release the holder too; otherwise it stays unrecyclable.
         */
        @Override
        public void onAnimationCancel(Animator animation) {
            holder.setIsRecyclable(true);
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            holder.setIsRecyclable(true);
        }

        @Override
        public void onAnimationStart(Animator animation) {
            holder.setIsRecyclable(false);
        }
    }
}
