/*
 * Ends a shrink phase of SweepArcIndicator and starts the next grow phase. Resetting sweepStart to
 * 10 makes the new grow begin at the 10° the shrink left behind. baseAngle moves 305° on, to where
 * the next shrink holds the arc's head.
 */
package ui.loader;

import android.animation.Animator;

public class SweepArcEndListener implements Animator.AnimatorListener {
    public final SweepArcIndicator owner;

    public SweepArcEndListener(SweepArcIndicator owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        owner.sweepStart = 10;
        owner.sweepEnd = 315;
        owner.baseAngle = owner.baseAngle + 305;
        owner.scheduleSecondSweep();
        owner.sweepAnimator.start();
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
