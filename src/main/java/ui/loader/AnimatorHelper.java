package ui.loader;

import android.animation.ValueAnimator;

import interpolator.SmoothInterpolator;

/**
 * Eases a cascade animator in and out. Its duration, delay and single run are left as set, so
 * the cascade listeners still see each pass end on time.
 */
public class AnimatorHelper {

    public static void configure(ValueAnimator animator) {
        animator.setInterpolator(new SmoothInterpolator());
    }
}
