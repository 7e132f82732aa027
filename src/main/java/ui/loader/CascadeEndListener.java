package ui.loader;

import android.animation.Animator;

public class CascadeEndListener implements Animator.AnimatorListener {
    public final DoubleArcPulseIndicator owner;

    public CascadeEndListener(DoubleArcPulseIndicator owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The outermost ring ends the cascade. Every ring turns the other way next, and starting
        // again reapplies the 80 ms stagger.
        for (int i = 0; i < 5; i++) {
            owner.reversed[i] = !owner.reversed[i];
        }
        owner.startAnimators();
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
