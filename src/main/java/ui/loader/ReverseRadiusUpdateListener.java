/*
 * Writes the growing center radius of RadialDotsIndicator from the reverse radius animator. It
 * does not invalidate; the reverse dot listeners trigger the redraw.
 */
package ui.loader;

import android.animation.ValueAnimator;

public class ReverseRadiusUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final RadialDotsIndicator owner;

    public ReverseRadiusUpdateListener(RadialDotsIndicator owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        owner.centerRadius = (float) animation.getAnimatedValue();
    }
}
