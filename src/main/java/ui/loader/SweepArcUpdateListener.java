/*
 * Drives a shrink phase of SweepArcIndicator. startAngle follows the animator, and the sweep is
 * recomputed so that start plus sweep stays at sweepEnd + 10, which keeps the arc's head still.
 */
package ui.loader;

import android.animation.ValueAnimator;

public class SweepArcUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final SweepArcIndicator owner;

    public SweepArcUpdateListener(SweepArcIndicator owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        owner.startAngle = (int) animation.getAnimatedValue();
        owner.sweepAngle = owner.sweepEnd + 10 - owner.startAngle;
        owner.view.invalidate();
    }
}
