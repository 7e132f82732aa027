/*
 * Hands the dot cascade of RadialDotsIndicator from its outward half to its return half. Attached
 * to each of the eight forward scale animators, it acts only when index 7, the one with the
 * longest start delay, ends. It then starts all eight reverse scale animators and the reverse
 * radius animator.
 */
package ui.loader;

import android.animation.Animator;

public class CascadeStartListener implements Animator.AnimatorListener {
    public final RadialDotsIndicator owner;
    public final int index;

    public CascadeStartListener(RadialDotsIndicator owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (index == 7) {
            for (int i = 0; i < 8; i++) {
                owner.reverseScaleAnimators[i].start();
                owner.reverseRadiusAnimator.start();
            }
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
