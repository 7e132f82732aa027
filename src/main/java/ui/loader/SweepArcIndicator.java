/*
 * Draws one stroked arc that spins steadily while it alternately grows and shrinks, with head and
 * tail taking turns to move. rotationAnimator turns the whole arc. sweepAnimator grows the sweep
 * with the tail held at startAngle, and when it ends it builds nextSweepAnimator, which moves the
 * tail up toward the head. SweepArcEndListener then rebuilds and restarts sweepAnimator through
 * scheduleSecondSweep. setupBounds must run first, because createAnimators reads the sweep range
 * that setupBounds sets.
 */
package ui.loader;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

import interpolator.SmoothInterpolator;
import indicator.BaseIndicator;

public class SweepArcIndicator extends BaseIndicator {

    public RectF arcBounds;
    public ValueAnimator rotationAnimator, sweepAnimator, nextSweepAnimator;
    public float strokeWidth;
    public int rotationAngle, startAngle, sweepStart, sweepEnd, sweepAngle;

    public SweepArcIndicator(View view, int indicatorType) {
        super(view, indicatorType);
    }

    @Override
    public void setupBounds() {
        strokeWidth = getWidth() / 16;
        sweepStart = 0;
        sweepEnd = 315;
        sweepAngle = 0;
        startAngle = 0;
        // Insetting by stroke / 1.5, which is more than half the stroke, keeps the stroke inside
        // the view.
        arcBounds = new RectF(strokeWidth / 1.5f, strokeWidth / 1.5f,
                getWidth() - strokeWidth / 1.5f, getHeight() - strokeWidth / 1.5f);
        // baseAngle marks where the arc's head stays during a shrink. It starts at 315, the end of
        // the first grow.
        baseAngle = sweepEnd;
    }


    @Override
    public void drawIndicator(Canvas canvas, Paint primaryPaint, Paint backgroundPaint,
                              float canvasWidth, float canvasHeight, float centerX, float centerY) {
        primaryPaint.setStyle(Paint.Style.STROKE);
        primaryPaint.setStrokeWidth(strokeWidth);
        primaryPaint.setStrokeCap(Paint.Cap.ROUND);
        primaryPaint.setStrokeJoin(Paint.Join.ROUND);

        canvas.save();
        canvas.rotate(rotationAngle, centerX, centerY);
        canvas.drawArc(arcBounds, startAngle, sweepAngle, false, primaryPaint);
        canvas.restore();
    }

    @Override
    public List<ValueAnimator> createAnimators() {
        rotationAnimator = ValueAnimator.ofInt(0, 360);
        rotationAnimator.setDuration(1500);
        rotationAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotationAnimator.setRepeatMode(ValueAnimator.RESTART);
        rotationAnimator.setInterpolator(new LinearInterpolator());
        // This listener does not invalidate; the new rotation is drawn when the sweep listeners
        // invalidate the view.
        rotationAnimator.addUpdateListener(valueAnimator -> {
            rotationAngle = (int) valueAnimator.getAnimatedValue();
        });

        scheduleSecondSweep();

        List<ValueAnimator> animators = new ArrayList<>();
        animators.add(rotationAnimator);
        animators.add(sweepAnimator);
        animators.add(nextSweepAnimator);
        return animators;
    }

    @Override
    public void startAnimators() {
        rotationAnimator.start();
        sweepAnimator.start();
    }

    public boolean firstRun = true;

    public int baseAngle;

    /**
     * Rebuilds sweepAnimator from the current sweepStart and sweepEnd. It is called once from
     * createAnimators and again by SweepArcEndListener after each shrink.
     */
    public final void scheduleSecondSweep() {
        // Cleanup existing animator if any
        if (sweepAnimator != null) {
            // Removing the listeners means the replaced animator can no longer drive this
            // indicator.
            sweepAnimator.removeAllUpdateListeners();
            sweepAnimator.removeAllListeners();
            sweepAnimator = null;
        }

        sweepAnimator = ValueAnimator.ofInt(sweepStart, sweepEnd);
        sweepAnimator.setDuration(800);
        sweepAnimator.setInterpolator(new SmoothInterpolator());
        sweepAnimator.addUpdateListener(animation -> {
            sweepAngle = (int) animation.getAnimatedValue();
            view.invalidate();
        });
        sweepAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The first grow keeps the 0 and 315 set in setupBounds. Later grows place the
                // shrink so that it ends at baseAngle: for example, baseAngle 620 gives sweepStart
                // 305 and sweepEnd 620.
                if (!firstRun) {
                    sweepStart = baseAngle - 315;
                    sweepEnd = sweepStart + 315;
                }
                // Stopping the tail 10° short leaves a 10° arc, because the shrink's sweep is
                // sweepEnd + 10 − startAngle. The first shrink therefore moves startAngle from 0
                // to 305 while the sweep falls from 315 to 10.
                sweepEnd -= 10;
                firstRun = false;

                if (nextSweepAnimator != null) {
                    nextSweepAnimator.removeAllUpdateListeners();
                    nextSweepAnimator.removeAllListeners();
                }

                nextSweepAnimator = ValueAnimator.ofInt(sweepStart, sweepEnd);
                nextSweepAnimator.setDuration(800);
                nextSweepAnimator.setInterpolator(new SmoothInterpolator());
                nextSweepAnimator.addUpdateListener(new SweepArcUpdateListener(SweepArcIndicator.this));

                nextSweepAnimator.addListener(new SweepArcEndListener(SweepArcIndicator.this));

                nextSweepAnimator.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }
}
