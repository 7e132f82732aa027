/*
 * Update listener for one forward scale animator of RadialDotsIndicator. It writes the animated y
 * position into circleOffsets at its index and invalidates the view, which moves that dot along
 * its ray.
 */
package ui.loader;

import android.animation.ValueAnimator;

public class IndexedScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final RadialDotsIndicator owner;
    public final int index;

    public IndexedScaleUpdateListener(RadialDotsIndicator owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        owner.circleOffsets[index] = (float) animation.getAnimatedValue();
        owner.view.invalidate();
    }
}
