/*
 * Draws five concentric half-circle arcs and swings each one back and forth through a full turn
 * with its own delayed animator. setupBounds sizes the rings and allocates the arrays that
 * createAnimators fills, so setupBounds must run first. Each animator writes its ring's entry in
 * angles through IndexedRotationListener, and drawIndicator reads those entries on every frame.
 */
package ui.loader;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import java.util.Arrays;
import java.util.List;

import interpolator.SmoothInterpolator;
import indicator.BaseIndicator;

public class RotatingArcsIndicator extends BaseIndicator {

    public float strokeWidth;
    public RectF[] arcBounds;
    public int[] angles;
    public ValueAnimator[] animators;

    public RotatingArcsIndicator(View view, int indicatorType) {
        super(view, indicatorType);
    }

    @Override
    public void setupBounds() {
        float size = Math.min(getWidth(), getHeight());
        float radius = size / 2;
        float centerX = getWidth() / 2f, centerY = getHeight() / 2f;
        strokeWidth = size / 25;

        arcBounds = new RectF[5];
        angles = new int[5];

        for (int i = 0; i < 5; i++) {
            // The value for index i is stored at 4 − i, so index 0 is the innermost ring. Size 100
            // gives offsets 48, 39.67, 31.33, 23 and 14.67 for arcBounds[4] down to arcBounds[0].
            float offset = (radius - (i * radius / 6f) - strokeWidth / 2);
            arcBounds[Math.abs(i - 4)] = new RectF(
                    centerX - offset, centerY - offset, centerX + offset, centerY + offset
            );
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
            canvas.rotate(angles[i], centerX, centerY);
            canvas.drawArc(arcBounds[i], 0, 180, false, primaryPaint);
            canvas.restore();
        }
    }

    @Override
    public List<ValueAnimator> createAnimators() {
        for (int i = 0; i < 5; i++) {
            animators[i] = ValueAnimator.ofInt(0, 360);
            // With REVERSE repeat each ring turns from 0 to 360 and back. Ring i lags by i × 100
            // ms, so the outermost ring trails the innermost by 400 ms.
            animators[i].setStartDelay(i * 100);
            animators[i].setDuration(1000);
            animators[i].setRepeatMode(ValueAnimator.REVERSE);
            animators[i].setRepeatCount(ValueAnimator.INFINITE);
            animators[i].setInterpolator(new SmoothInterpolator());
            animators[i].addUpdateListener(new IndexedRotationListener(this, i));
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
