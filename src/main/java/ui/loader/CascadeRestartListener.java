/*
 * Closes the dot cascade loop of RadialDotsIndicator. Attached to each of the eight reverse scale
 * animators, it acts only when index 7, the one with the longest start delay, ends. It then starts
 * all eight forward scale animators and the radius animator again.
 */
package ui.loader;

import android.animation.Animator;

public class CascadeRestartListener implements Animator.AnimatorListener {
    public final RadialDotsIndicator owner;
    public final int index;

    public CascadeRestartListener(RadialDotsIndicator owner, int index) {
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
                owner.scaleAnimators[i].start();
                owner.radiusAnimator.start();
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
