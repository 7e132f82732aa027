/*
 * Writes the shrinking center radius of RadialDotsIndicator. It does not invalidate; the change
 * appears when the dot scale listeners redraw the view.
 */
package ui.loader;

import android.animation.ValueAnimator;

public class RadiusUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final RadialDotsIndicator owner;

    public RadiusUpdateListener(RadialDotsIndicator owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        owner.centerRadius = (float) animation.getAnimatedValue();
    }
}
