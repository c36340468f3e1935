/*
 * Builds a paired scale animation for a View and attaches listeners to an AnimatorSet.
 * animateScale returns a configured but unstarted set, so the caller must still call start(). The
 * listener helpers each register one anonymous AnimatorListener on the set and return it, so the
 * caller can later pass it to removeListener.
 */
package com.bribeza.base.util

import android.animation.Animator
import android.animation.Animator.AnimatorListener
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

fun View.animateScale(
    duration: Long,
    startScaleX: Float,
    targetScaleX: Float,
    startScaleY: Float,
    targetScaleY: Float
): AnimatorSet {
    // The property names are resolved by reflection to the View's setScaleX and setScaleY setters,
    // so a misspelled name compiles but does not animate.
    val animX = ObjectAnimator.ofFloat(this, "scaleX", startScaleX, targetScaleX)
    val animY = ObjectAnimator.ofFloat(this, "scaleY", startScaleY, targetScaleY)
    val animSetXY = AnimatorSet().apply {
        playTogether(animX, animY)
        // A duration set on the AnimatorSet is applied to every child animator, so both axes run
        // for exactly this many milliseconds.
        setDuration(duration)
    }
    return animSetXY
}

/**
 * Every callback defaults to a no-op, so callers pass only the events they care about as named
 * arguments.
 */
fun AnimatorSet.addOnAnimatorListener(
    onAnimationStart: (Animator) -> Unit = {},
    onAnimationEnd: (Animator) -> Unit = {},
    onAnimationCancel: (Animator) -> Unit = {},
    onAnimationRepeat: (Animator) -> Unit = {}
): Animator.AnimatorListener {
    // .invoke() targets the lambda parameters rather than the listener's own methods
    val listener = object : AnimatorListener {
        override fun onAnimationStart(p0: Animator) = onAnimationStart.invoke(p0)
        override fun onAnimationEnd(p0: Animator) = onAnimationEnd.invoke(p0)
        override fun onAnimationCancel(p0: Animator) = onAnimationCancel.invoke(p0)
        override fun onAnimationRepeat(p0: Animator) = onAnimationRepeat.invoke(p0)
    }

    addListener(listener)
    return listener
}

/**
 * The action needs crossinline because it is called from inside the anonymous object rather than
 * directly in the inlined body. Only the cancel callback forwards to it.
 */
inline fun AnimatorSet.doOnCancel(crossinline action: (Animator) -> Unit): Animator.AnimatorListener {
    val listener = object : AnimatorListener {
        override fun onAnimationStart(p0: Animator) = Unit
        override fun onAnimationEnd(p0: Animator) = Unit
        override fun onAnimationCancel(p0: Animator) = action(p0)
        override fun onAnimationRepeat(p0: Animator) = Unit
    }

    addListener(listener)
    return listener
}

/**
 * The action fires when start() runs, including any start delay.
 */
inline fun AnimatorSet.doOnStart(crossinline action: (Animator) -> Unit): Animator.AnimatorListener {
    val listener = object : AnimatorListener {
        override fun onAnimationStart(p0: Animator) = action(p0)
        override fun onAnimationEnd(p0: Animator) = Unit
        override fun onAnimationCancel(p0: Animator) = Unit
        override fun onAnimationRepeat(p0: Animator) = Unit
    }

    addListener(listener)
    return listener
}

inline fun AnimatorSet.doOnRepeat(crossinline action: (Animator) -> Unit): Animator.AnimatorListener {
    val listener = object : AnimatorListener {
        override fun onAnimationStart(p0: Animator) = Unit
        override fun onAnimationEnd(p0: Animator) = Unit
        override fun onAnimationCancel(p0: Animator) = Unit
        override fun onAnimationRepeat(p0: Animator) = action(p0)
    }
    addListener(listener)
    return listener
}

/**
 * Android calls onAnimationEnd after onAnimationCancel as well, so this action also runs when the
 * set is cancelled.
 */
inline fun AnimatorSet.doOnEnd(crossinline action: (Animator) -> Unit): AnimatorListener {
    val listener = object : AnimatorListener {
        override fun onAnimationStart(p0: Animator) = Unit
        override fun onAnimationEnd(p0: Animator) = action(p0)
        override fun onAnimationCancel(p0: Animator) = Unit
        override fun onAnimationRepeat(p0: Animator) = Unit
    }
    addListener(listener)
    return listener
}
