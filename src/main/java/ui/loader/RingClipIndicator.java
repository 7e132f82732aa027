/*
 * Draws and spins a ring whose thickness varies around its circumference: a full circle with a
 * smaller, offset circle cut out of it. setupBounds builds both circle paths, so it must run
 * before drawing. The single animator writes rotationAngle and invalidates the view on each step.
 */
package ui.loader;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Region;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

import indicator.BaseIndicator;

public class RingClipIndicator extends BaseIndicator {

    public Path outerPath, innerPath;
    public int rotationAngle;
    public ValueAnimator rotationAnimator;

    public RingClipIndicator(View view, int indicatorType) {
        super(view, indicatorType);
    }

    @Override
    public void setupBounds() {
        float centerX = getWidth() / 2;
        float centerY = getHeight() / 2;

        outerPath = new Path();
        innerPath = new Path();

        outerPath.addCircle(centerX, centerY, Math.min(centerX, centerY), Path.Direction.CW);
        // The inner circle is shifted down and right by a tenth of the center. For 100 × 100 it
        // has center (55, 55) and radius 41.67, which leaves a band about 13.3 thick at the upper
        // left and 3.3 thick at the lower right.
        innerPath.addCircle(centerX + centerX / 10, centerY + centerY / 10,
                Math.min(centerX, centerY) / 1.2f, Path.Direction.CW);
    }

    @Override
    public void drawIndicator(Canvas canvas, Paint primaryPaint, Paint backgroundPaint,
                              float canvasWidth, float canvasHeight, float centerX, float centerY) {
        canvas.save();
        // Rotating before clipping turns the cut-out with the circle, so the thick side travels
        // around. save and restore keep both the rotation and the clip from affecting later
        // drawing.
        canvas.rotate(rotationAngle, centerX, centerY);
        canvas.clipPath(innerPath, Region.Op.DIFFERENCE);
        canvas.drawPath(outerPath, primaryPaint);
        canvas.restore();
    }

    @Override
    public List<ValueAnimator> createAnimators() {
        rotationAnimator = ValueAnimator.ofInt(0, 360);
        rotationAnimator.setDuration(1500);

        rotationAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotationAnimator.setRepeatMode(ValueAnimator.RESTART);
        rotationAnimator.setInterpolator(new LinearInterpolator());
        rotationAnimator.addUpdateListener(valueAnimator -> {
            rotationAngle = (int) valueAnimator.getAnimatedValue();
            view.invalidate();
        });

        List<ValueAnimator> animators = new ArrayList<>();
        animators.add(rotationAnimator);

        return animators;
    }

    @Override
    public void startAnimators() {
        rotationAnimator.start();
    }
}
