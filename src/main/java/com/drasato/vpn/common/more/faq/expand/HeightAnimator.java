/*
 * Wraps an integer ValueAnimator whose every frame writes the animated value into the view's
 * layout height, so the view resizes frame by frame between the two pixel heights.
 */
package com.drasato.vpn.common.more.faq.expand;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public class HeightAnimator {

    public static Animator ofHeight(View view, int startHeight, int endHeight) {
        ValueAnimator heightAnimator = ValueAnimator.ofInt(startHeight, endHeight);
        heightAnimator.addUpdateListener(new HeightUpdateListener(view));
        return heightAnimator;
    }

    public static class HeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {

        private final View view;

        public HeightUpdateListener(View view) {
            this.view = view;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // The view must already have layout params; setLayoutParams requests a new layout on
            // each frame.
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = (Integer)animation.getAnimatedValue();
            view.setLayoutParams(layoutParams);
        }
    }
}
