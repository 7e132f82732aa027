/*
 * Draws five concentric rings, each as two opposite 90° arcs, and rotates each ring by its own
 * entry in angles. setupBounds sizes the rings and allocates the arrays. createAnimators fills the
 * animator array that setupBounds allocated, so it must run after it. startAnimators then starts
 * all five animators, and their start delays stagger the rings from the innermost outward.
 */
package ui.loader;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.Arrays;
import java.util.List;

import indicator.BaseIndicator;

public class DoubleArcPulseIndicator extends BaseIndicator {

    public float strokeWidth;
    public RectF[] arcBounds;
    public int[] angles;
    public boolean[] reversed;
    public ValueAnimator[] animators;

    public DoubleArcPulseIndicator(View view, int indicatorType) {
        super(view, indicatorType);
    }

    @Override
    public void setupBounds() {
        float size = Math.min(getWidth(), getHeight());
        float center = size / 2f;
        strokeWidth = size / 25;

        arcBounds = new RectF[5];
        angles = new int[5];
        reversed = new boolean[5];

        for (int i = 0; i < 5; i++) {
            // Offsets step inward by a sixth of the center, and half the stroke is taken off so
            // the outer stroke stays inside the square. The array is filled in reverse, so index 0
            // is the innermost ring. For size 100, center 50 and stroke 4 give offsets 48, 39.67,
            // 31.33, 23 and 14.67, which land in arcBounds[4] down to arcBounds[0].
            float offset = (center - (i * center / 6f) - strokeWidth / 2);
            arcBounds[Math.abs(i - 4)] = new RectF(center - offset, center - offset, center + offset, center + offset);
            // Every entry is set true here, so drawIndicator rotates each ring by +angles[i].
            reversed[i] = true;
        }

        animators = new ValueAnimator[5];
    }

    @Override
    public void drawIndicator(Canvas canvas, Paint primaryPaint, Paint backgroundPaint,
                              float canvasWidth, float canvasHeight, float centerX, float centerY) {
        primaryPaint.setStyle(Paint.Style.STROKE);
        primaryPaint.setStrokeWidth(strokeWidth);

        for (int i = 0; i < 5; i++) {
            canvas.save();
            canvas.rotate(reversed[i] ? angles[i] : -angles[i], centerX, centerY);
            // The two arcs span 135° to 225° and 315° to 45°, leaving two 90° gaps between them.
            canvas.drawArc(arcBounds[i], 135, 90, false, primaryPaint);
            canvas.drawArc(arcBounds[i], 315, 90, false, primaryPaint);
            canvas.restore();
        }
    }

    @Override
    public List<ValueAnimator> createAnimators() {
        for (int i = 0; i < 5; i++) {
            animators[i] = ValueAnimator.ofInt(0, 180);
            // Ring i waits i × 80 ms. The outermost ring, index 4, therefore starts 320 ms after
            // the innermost ring, and it is the ring that gets the end listener.
            animators[i].setStartDelay(i * 80);
            animators[i].setDuration(800);
            animators[i].setInterpolator(new DecelerateInterpolator());
            animators[i].addUpdateListener(new IndexedAngleListener(this, i));
            if (i == 4) {
                animators[i].addListener(new CascadeEndListener(this));
            }
        }

        return Arrays.asList(animators);
    }

    @Override
    public void startAnimators() {
        for (ValueAnimator anim : animators) {
            anim.start();
        }
    }
}
