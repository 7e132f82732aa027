package interpolator;

import android.view.animation.Interpolator;

/**
 * Ease in and out (smoothstep): slow at both ends, so a swing turns gently and a sweep settles on
 * its end value. 0 maps to 0 and 1 to 1.
 */
public class SmoothInterpolator implements Interpolator {

    @Override
    public float getInterpolation(float input) {
        return input * input * (3 - 2 * input);
    }
}
