/*
 * Draws fifteen lines spaced evenly around the center, each stroked with a linear gradient, and
 * moves a highlight from line to line. The single animator steps highlightIndex across the lines
 * once per second and invalidates the view. drawIndicator gives the line at that index a
 * gray-to-background gradient and every other line a primary-to-background gradient. setupBounds
 * has nothing to prepare, because every size comes from the draw arguments.
 */
package ui.loader;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

import indicator.BaseIndicator;

public class GradientLinesIndicator extends BaseIndicator {

    public ValueAnimator rotationAnimator;
    public int highlightIndex;

    public GradientLinesIndicator(View view, int indicatorType) {
        super(view, indicatorType);
    }

    @Override
    public void setupBounds() {
        // No shared variables to initialize
    }

    @Override
    public void drawIndicator(Canvas canvas, Paint primaryPaint, Paint backgroundPaint,
                              float canvasWidth, float canvasHeight, float centerX, float centerY) {
        // For a canvas 180 pixels wide the stroke is 10 pixels wide, with round ends.
        primaryPaint.setStrokeWidth(canvasWidth / 18);
        primaryPaint.setStrokeCap(Paint.Cap.ROUND);

        for (int i = 0; i < 15; i++) {
            canvas.save();
            // Since 15 × 24 = 360, the lines cover the full circle evenly.
            canvas.rotate(i * 24, centerX, centerY);
            boolean isHighlighted = (i == highlightIndex);
            int highlightColor = Color.GRAY;
            int baseColor = backgroundPaint.getColor();

            // The gradient runs along the same segment as the line, so each line fades from its
            // start color at the inner end to the background color at the outer end. Both the
            // gradient and the line are built in the rotated canvas, so the gradient turns with
            // its line.
            primaryPaint.setShader(
                    isHighlighted
                            ? new LinearGradient(
                            centerX, centerY - centerX / 3.5f,
                            canvasWidth / 3, 10,
                            highlightColor,
                            baseColor,
                            Shader.TileMode.CLAMP
                    )
                            : new LinearGradient(
                            centerX, centerY - centerX / 3.5f,
                            canvasWidth / 3, 10,
                            primaryPaint.getColor(),
                            backgroundPaint.getColor(),
                            Shader.TileMode.CLAMP
                    )
            );

            // On a 180 × 180 canvas, before rotation, the line runs from (90, 64.3) to (60, 10).
            canvas.drawLine(centerX, centerY - centerX / 3.5f, canvasWidth / 3, 10, primaryPaint);
            canvas.restore();
        }
    }

    @Override
    public List<ValueAnimator> createAnimators() {
        // The end value 15 matches no line, since line indices run 0 to 14, so no line is
        // highlighted on that frame.
        rotationAnimator = ValueAnimator.ofInt(0, 15);
        rotationAnimator.setDuration(1000);

        rotationAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotationAnimator.setRepeatMode(ValueAnimator.RESTART);
        rotationAnimator.setInterpolator(new LinearInterpolator());
        rotationAnimator.addUpdateListener(valueAnimator -> {
            highlightIndex = (int) valueAnimator.getAnimatedValue();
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
