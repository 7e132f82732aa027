/*
 * Base for indicators that paint into a host View, owning two anti-aliased paints (white primary,
 * black background) and a layout listener that removes itself once it has run. draw fills the
 * whole view with the background paint, then hands subclasses the canvas, both paints, the view's
 * size and its center. start and the layout listener coordinate through boundsReady and
 * startRequested. The animators are created and started only once both have happened, whichever
 * comes last.
 */
package indicator;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import java.util.List;

/**
 * A loading indicator drawn into its host View. setupBounds runs once, at the first layout that
 * gives the view a size; start creates the animators and starts them once the bounds are set.
 * The host View calls draw from its onDraw.
 */
public abstract class BaseIndicator {

    public View view;
    public int indicatorType;
    public Paint primaryPaint, backgroundPaint;
    /**
     * Each flag only ever turns true here. boundsReady is set only by the layout listener and
     * startRequested only by start, and neither is reset.
     */
    public boolean boundsReady, startRequested;

    public BaseIndicator(View view, int indicatorType) {
        this.view = view;
        this.indicatorType = indicatorType;

        primaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        primaryPaint.setColor(Color.WHITE);
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(Color.BLACK);

        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Layouts with zero width or height are ignored, so a view laid out at 0×0 keeps
                // waiting. A 280×280 layout passes, and the listener then removes itself, so later
                // resizes never call setupBounds again.
                if (right > left && bottom > top) {
                    v.removeOnLayoutChangeListener(this);
                    setupBounds();
                    // Set after setupBounds, so a start that arrives later finds the bounds
                    // already computed.
                    boundsReady = true;
                    // Covers start being called before the first sized layout, as LoaderExample
                    // does.
                    if (startRequested) {
                        startAfterBounds();
                    }
                }
            }
        });
    }

    public int getWidth() {
        return view.getWidth();
    }

    public int getHeight() {
        return view.getHeight();
    }

    public void start() {
        startRequested = true;
        // Before layout, the listener starts the animators later instead. Once bounds are ready,
        // each call here runs createAnimators and startAnimators again.
        if (boundsReady) {
            startAfterBounds();
        }
    }

    private void startAfterBounds() {
        createAnimators();
        startAnimators();
    }

    public void draw(Canvas canvas) {
        // The size is read from the view on every draw, so the center follows the current size. A
        // 280×280 view gives a center of (140, 140).
        float canvasWidth = getWidth();
        float canvasHeight = getHeight();
        canvas.drawRect(0, 0, canvasWidth, canvasHeight, backgroundPaint);
        drawIndicator(canvas, primaryPaint, backgroundPaint,
                canvasWidth, canvasHeight, canvasWidth / 2, canvasHeight / 2);
    }

    public abstract void setupBounds();

    public abstract void drawIndicator(Canvas canvas, Paint primaryPaint, Paint backgroundPaint,
                                       float canvasWidth, float canvasHeight, float centerX, float centerY);

    public abstract List<ValueAnimator> createAnimators();

    public abstract void startAnimators();
}
