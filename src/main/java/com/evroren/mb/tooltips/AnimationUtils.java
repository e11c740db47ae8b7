/*
 * Builds unstarted Animator objects for a View, with the duration in milliseconds already set: an
 * alpha fade, a circular reveal, and a horizontal or vertical scale around a given pivot. Callers
 * start them or combine them in a set.
 */
package com.evroren.mb.tooltips;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;
import android.view.ViewAnimationUtils;

import androidx.annotation.NonNull;

public class AnimationUtils {

    @NonNull
    public static Animator fade(@NonNull View view, float from, float to, int duration) {
        // ObjectAnimator drives the view's "alpha" property through its setter on each frame.
        final Animator animator = ObjectAnimator.ofFloat(view, "alpha", from, to);
        animator.setDuration(duration);
        return animator;
    }

    /**
     * Needs API 21 or later; cx and cy are the circle's centre in the view's coordinates, and from
     * and to are start and end radii in pixels.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @NonNull
    public static Animator reveal(
            @NonNull View view,
            int cx, int cy,
            int from, int to,
            int duration
    ) {
        final Animator animator = ViewAnimationUtils.createCircularReveal(
                view, cx, cy, from, to);
        animator.setDuration(duration);
        return animator;
    }

    @NonNull
    public static Animator scaleX(@NonNull View view, int px, int py, float from, float to, int duration) {
        // The pivot is set at once, not animated, so it stays on the view after the animation and
        // also governs its other scale and rotation.
        view.setPivotX(px);
        view.setPivotY(py);
        final Animator animator = ObjectAnimator.ofFloat(view, "scaleX", from, to);
        animator.setDuration(duration);
        return animator;
    }

    @NonNull
    public static Animator scaleY(@NonNull View view, int px, int py, float from, float to, int duration) {
        view.setPivotX(px);
        view.setPivotY(py);
        final Animator animator = ObjectAnimator.ofFloat(view, "scaleY", from, to);
        animator.setDuration(duration);
        return animator;
    }
}
