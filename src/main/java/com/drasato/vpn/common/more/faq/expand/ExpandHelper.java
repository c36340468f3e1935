/*
 * Shows or hides a row's expandable view, optionally animated, and tracks which single adapter
 * position is open. ExpandableState.toggle chooses between expand and collapse and calls the
 * static helpers. Both helpers animate the whole row height through ExpandAnimators after changing
 * the view's visibility, then report the new state to an ExpandListener. restore applies the same
 * state without animation or callbacks when a holder is bound.
 */
package com.drasato.vpn.common.more.faq.expand;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ExpandHelper {

    public static void expand(final RecyclerView.ViewHolder holder, final View view, boolean animate,
                              final ExpandListener listener) {
        if(view == null){
            return;
        }
        if (animate) {
            // The view must be visible before measuring so that the row re-measures to its taller
            // size.
            view.setVisibility(View.VISIBLE);

            Animator expandAnimator = ExpandAnimators.expandAnimator(holder);
            expandAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // The fade runs only after the height animation, from the current alpha (0
                    // after a restore collapse) to 1, and keeps the holder unrecyclable while
                    // fading.
                    ObjectAnimator alphaAnimation = ObjectAnimator.ofFloat(view, View.ALPHA, 1f);
                    alphaAnimation.addListener(new ExpandAnimators.RecyclableListener(holder));
                    alphaAnimation.start();

                    if (listener != null) {
                        listener.onExpandChanged(holder, true);
                    }
                }
            });
            expandAnimator.setDuration(300);
            expandAnimator.start();
        } else {
            view.setVisibility(View.VISIBLE);
            view.setAlpha(1);
        }
    }

    public static void collapse(final RecyclerView.ViewHolder holder, final View view, boolean animate,
                                final ExpandListener listener) {
        if (animate) {
            // Hiding first makes the re-measure in expandAnimator yield the shorter row height, so
            // the same animator shrinks the row.
            view.setVisibility(View.GONE);

            Animator expandAnimator = ExpandAnimators.expandAnimator(holder);

            expandAnimator.addListener(new AnimatorListenerAdapter() {

                // Cancel and end both leave the view hidden and transparent and notify the
                // listener, so the arrow matches even if the animation is interrupted.
                @Override
                public void onAnimationCancel(Animator animation) {
                    view.setVisibility(View.GONE);
                    view.setAlpha(0);

                    if (listener != null) {
                        listener.onExpandChanged(holder, false);
                    }
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    view.setVisibility(View.GONE);
                    view.setAlpha(0);

                    if (listener != null) {
                        listener.onExpandChanged(holder, false);
                    }
                }
            });
            expandAnimator.setDuration(300);
            expandAnimator.start();
        } else {
            view.setVisibility(View.GONE);
            view.setAlpha(0);
        }
    }

    /**
     * Keeps at most one item expanded at a time.
     */
    public static class ExpandableState<VH extends RecyclerView.ViewHolder & Expandable> {

        /**
         * NO_POSITION means no row is open.
         */
        private int openPosition = RecyclerView.NO_POSITION;

        public ExpandableState() {
        }

        public boolean isExpanded(VH holder) {
            return openPosition == holder.getPosition();
        }

        public void toggle(VH holder, ExpandListener listener) {

            // Tapping the open row closes it; for example, with row 2 open, tapping row 2 sets
            // openPosition back to NO_POSITION and collapses it.
            if (openPosition == holder.getPosition()) {
                openPosition = RecyclerView.NO_POSITION;
                collapse(holder, holder.getExpandView(), true, listener);

            } else {

                // For example, with row 2 open and row 5 tapped, openPosition becomes 5, row 5
                // expands, and row 2 collapses if its holder is still attached; an off-screen row
                // is left alone here and is collapsed by restore when it is rebound.
                int oldPosition = openPosition;
                openPosition = holder.getPosition();

                expand(holder, holder.getExpandView(), true, listener);

                // Collapse the previously expanded item if it is still on screen
                RecyclerView recyclerView = (RecyclerView) holder.itemView.getParent();
                RecyclerView.ViewHolder holderToClose = recyclerView.findViewHolderForPosition(oldPosition);

                if (holderToClose != null) {
                    collapse(holderToClose, ((Expandable)holderToClose).getExpandView(), true, listener);

                }
            }
        }

        public void restore(VH holder,int pos){
            if(pos == openPosition){
                expand(holder, holder.getExpandView(), false, null);
            }else{
                collapse(holder, holder.getExpandView(), false, null);
            }
        }

    }

    public interface Expandable {

        View getExpandView();
    }

    public interface ExpandListener<VH extends RecyclerView.ViewHolder & Expandable> {
        void onExpandChanged(VH holder, boolean backState);
    }
}
