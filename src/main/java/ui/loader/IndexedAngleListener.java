/*
 * Per-update listener that copies one ring's animated value into the owner's angles array at its
 * fixed index. It then invalidates the owner's view so the next draw uses the new angle.
 */
package ui.loader;

import android.animation.ValueAnimator;

/**
 * Writes one ring's angle, as IndexedRotationListener does for RotatingArcsIndicator.
 */
public class IndexedAngleListener implements ValueAnimator.AnimatorUpdateListener {
    public final DoubleArcPulseIndicator owner;
    public final int index;

    public IndexedAngleListener(DoubleArcPulseIndicator owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        owner.angles[index] = (int) animation.getAnimatedValue();
        owner.view.invalidate();
    }
}
