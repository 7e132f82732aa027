/*
 * Update listener for one ring of RotatingArcsIndicator. It copies its animator's current angle
 * into angles at its index and invalidates the owner's view, so the ring is redrawn at that
 * rotation.
 */
package ui.loader;

import android.animation.ValueAnimator;

public class IndexedRotationListener implements ValueAnimator.AnimatorUpdateListener {
    public final RotatingArcsIndicator owner;
    public final int index;

    public IndexedRotationListener(RotatingArcsIndicator owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        owner.angles[index] = (int) animation.getAnimatedValue();
        owner.view.invalidate();
    }
}
