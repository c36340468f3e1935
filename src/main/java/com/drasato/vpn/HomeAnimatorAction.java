/*
 * Adapts a Kotlin one-argument function so each call forwards the captured AnimatorSet and the
 * given animator to HomeActivity.
 */
package com.drasato.vpn;

import android.animation.Animator;
import android.animation.AnimatorSet;

import kotlin.jvm.functions.Function1;

public final class HomeAnimatorAction implements Function1 {
    public final HomeActivity activity;
    public final AnimatorSet animatorSet;

    public HomeAnimatorAction(HomeActivity homeActivity, AnimatorSet set) {
        activity = homeActivity;
        animatorSet = set;
    }

    @Override
    public final Object invoke(Object animator) {
        // Throws ClassCastException if the argument is not an Animator.
        activity.NowLegacyContained(animatorSet, (Animator) animator);
        return null;
    }
}
