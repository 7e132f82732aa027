/*
 * Draws a center circle ringed by eight dots on rays 45° apart. The dots move outward and back in
 * a staggered cascade while the center circle shrinks and grows again. setupBounds sets the sizes
 * and allocates both animator arrays, which createAnimators fills, so setupBounds must run first.
 * When the last forward scale animator ends, CascadeStartListener starts the reverse set. When the
 * last reverse one ends, CascadeRestartListener starts the forward set again. Each set starts
 * together with its matching radius animator.
 */
package ui.loader;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.util.Arrays;
import java.util.List;

import indicator.BaseIndicator;

public class RadialDotsIndicator extends BaseIndicator {

    public float[] circleOffsets;
    public float dotRadius, centerRadius;
    public float scaleStart, scaleEnd, minRadius, maxRadius;
    public ValueAnimator[] scaleAnimators, reverseScaleAnimators;
    public ValueAnimator radiusAnimator, reverseRadiusAnimator;

    public RadialDotsIndicator(View view, int indicatorType) {
        super(view, indicatorType);
    }

    @Override
    public void setupBounds() {
        float canvasWidth = getWidth();
        float canvasHeight = getHeight();
        float centerX = canvasWidth / 2f;
        float centerY = canvasHeight / 2f;

        circleOffsets = new float[8];
        for (int i = 0; i < 8; i++) {
            // Every dot starts at the vertical center, where it is hidden behind the larger center
            // circle.
            circleOffsets[i] = centerY;
        }

        // For width 100, dotRadius is 8.33 and maxRadius is 16.67. The forward animators carry the
        // dots from y 50 up to y 8.33, where an even dot's top edge touches the canvas top, while
        // the center circle shrinks from 16.67 to 8.33.
        dotRadius = centerX / 6;
        scaleStart = centerY;
        scaleEnd = dotRadius;
        maxRadius = centerX / 3f;
        minRadius = dotRadius;
        centerRadius = maxRadius;

        scaleAnimators = new ValueAnimator[8];
        reverseScaleAnimators = new ValueAnimator[8];
    }

    @Override
    public void drawIndicator(Canvas canvas, Paint primaryPaint, Paint backgroundPaint,
                              float canvasWidth, float canvasHeight, float centerX, float centerY) {
        canvas.drawCircle(centerX, centerY, centerRadius, primaryPaint);

        for (int i = 0; i < 8; i++) {
            canvas.save();
            canvas.rotate(i * 45, centerX, centerY);
            // Odd dots never move closer to the top than this limit
            if (i % 2 == 1) {
                // The clamped value is written back into circleOffsets, so it holds until the next
                // animator update. For width 100, odd dots stop at y 20.
                circleOffsets[i] = Math.max(circleOffsets[i], centerX / 2.5f);
            }
            canvas.drawCircle(centerX, circleOffsets[i], dotRadius, primaryPaint);
            canvas.restore();
        }
    }

    @Override
    public List<ValueAnimator> createAnimators() {
        for (int i = 0; i < 8; i++) {
            // Each pass rebuilds both radius animators, so the fields keep only the pair built on
            // the last pass.
            radiusAnimator = ValueAnimator.ofFloat(maxRadius, minRadius);
            radiusAnimator.setDuration(700);
            AnimatorHelper.configure(radiusAnimator);
            radiusAnimator.addUpdateListener(new RadiusUpdateListener(this));

            reverseRadiusAnimator = ValueAnimator.ofFloat(minRadius, maxRadius);
            reverseRadiusAnimator.setDuration(700);
            AnimatorHelper.configure(reverseRadiusAnimator);
            reverseRadiusAnimator.addUpdateListener(new ReverseRadiusUpdateListener(this));

            scaleAnimators[i] = ValueAnimator.ofFloat(scaleStart, scaleEnd);
            // Dot i waits i × 80 ms, so dot 7 begins 560 ms after the cascade starts.
            scaleAnimators[i].setStartDelay(i * 80);
            scaleAnimators[i].setDuration(600);
            AnimatorHelper.configure(scaleAnimators[i]);
            scaleAnimators[i].addUpdateListener(new IndexedScaleUpdateListener(this, i));
            scaleAnimators[i].addListener(new CascadeStartListener(this, i));

            reverseScaleAnimators[i] = ValueAnimator.ofFloat(scaleEnd, scaleStart);
            reverseScaleAnimators[i].setStartDelay(i * 80);
            reverseScaleAnimators[i].setDuration(600);
            AnimatorHelper.configure(reverseScaleAnimators[i]);
            reverseScaleAnimators[i].addUpdateListener(new SecondaryIndexedScaleListener(this, i));
            reverseScaleAnimators[i].addListener(new CascadeRestartListener(this, i));
        }

        // Only the forward scale animators are returned. The reverse set and the radius animators
        // are reached through the fields and the cascade listeners.
        return Arrays.asList(scaleAnimators);
    }

    @Override
    public void startAnimators() {
        for (int i = 0; i < 8; i++) {
            scaleAnimators[i].start();
        }
        radiusAnimator.start();
    }
}
