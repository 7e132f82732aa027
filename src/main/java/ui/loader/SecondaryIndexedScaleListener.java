/*
 * Update listener for one reverse scale animator of RadialDotsIndicator. It writes into the same
 * circleOffsets slot that the forward listener uses, bringing the dot back toward the center, and
 * invalidates the view.
 */
package ui.loader;

import android.animation.ValueAnimator;

public class SecondaryIndexedScaleListener implements ValueAnimator.AnimatorUpdateListener {
    public final RadialDotsIndicator owner;
    public final int index;

    public SecondaryIndexedScaleListener(RadialDotsIndicator owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        owner.circleOffsets[index] = (float) animation.getAnimatedValue();
        owner.view.invalidate();
    }
}
