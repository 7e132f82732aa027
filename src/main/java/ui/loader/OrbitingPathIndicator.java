/*
 * Draws three droplets, each a curved path plus a circle, spaced 120° apart, and spins them
 * together around the center. setupBounds builds the droplet path once from the indicator size, so
 * it must run before the first draw. The single animator writes rotationAngle and invalidates the
 * view, and drawIndicator reuses that one path and angle for all three copies. The paint is used
 * as passed in; this class sets no style on it.
 */
package ui.loader;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

import indicator.BaseIndicator;

public class OrbitingPathIndicator extends BaseIndicator {

    public Path dropletPath;
    public int rotationAngle;
    public ValueAnimator rotationAnimator;

    public OrbitingPathIndicator(View view, int indicatorType) {
        super(view, indicatorType);
    }

    @Override
    public void setupBounds() {
        dropletPath = new Path();

        // The path starts above the center: at (50, 13.64) for a 100 × 100 indicator.
        dropletPath.moveTo(
                getWidth() / 2,
                getHeight() / 2 - getHeight() / 2.75F
        );

        // The first curve sweeps left and down to (21.43, 76.32) for size 100, and its first
        // control point equals the start point.
        dropletPath.cubicTo(
                getWidth() / 2,
                getHeight() / 2 - getHeight() / 2.75F,
                getWidth() * -1 / 3.5F,
                getHeight() / 25,
                getWidth() / 2 - getWidth() / 3.5F,
                getHeight() / 2 + getHeight() / 3.8F
        );

        // The second curve comes back to the vertical center line, ending at (50, 32.76) for size
        // 100.
        dropletPath.cubicTo(
                getWidth() / 2 - getWidth() / 3.5F,
                getHeight() / 2 + getHeight() / 3.8F,
                getWidth() * -1 / 7,
                getHeight() / 5,
                getWidth() / 2,
                getHeight() / 2 - getHeight() / 5.8F
        );
    }

    @Override
    public void drawIndicator(Canvas canvas, Paint primaryPaint, Paint backgroundPaint,
                              float canvasWidth, float canvasHeight, float centerX, float centerY) {
        // For width 100 the circle radius is 50 − 34.72 = 15.28, and its center sits 20.83 above
        // the canvas center.
        float waterDropRadius = (canvasWidth / 2.0F) - (canvasWidth / 2.88f);
        float waterDropCenterY = centerY - (getWidth() / 4.8f);

        canvas.save();
        canvas.rotate(rotationAngle, centerX, centerY);
        canvas.drawPath(dropletPath, primaryPaint);
        canvas.drawCircle(centerX, waterDropCenterY, waterDropRadius, primaryPaint);
        canvas.restore();

        canvas.save();
        canvas.rotate(rotationAngle + 120, centerX, centerY);
        canvas.drawPath(dropletPath, primaryPaint);
        canvas.drawCircle(centerX, waterDropCenterY, waterDropRadius, primaryPaint);
        canvas.restore();

        canvas.save();
        canvas.rotate(rotationAngle + 240, centerX, centerY);
        canvas.drawPath(dropletPath, primaryPaint);
        canvas.drawCircle(centerX, waterDropCenterY, waterDropRadius, primaryPaint);
        canvas.restore();
    }

    @Override
    public List<ValueAnimator> createAnimators() {
        // The droplets make one full turn every 2 s at constant speed. Because the three copies
        // are 120° apart, the picture repeats every third of a turn.
        rotationAnimator = ValueAnimator.ofInt(0, 360);
        rotationAnimator.setDuration(2000);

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
