// Stand-in for the HoloCircleSeekBar library (com.jesusm.holocircleseekbar), which no registry here
// serves: a small circular dial of our own. Touching or dragging round the circle sets the value
// (0 at the top, growing clockwise up to max), reported through OnCircleSeekBarChangeListener:
// onStartTrackingTouch when a touch starts, onProgressChanged with the new value,
// onStopTrackingTouch when the touch ends.
package com.jesusm.holocircleseekbar.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class HoloCircleSeekBar extends View {

    public interface OnCircleSeekBarChangeListener {
        void onStartTrackingTouch(HoloCircleSeekBar seekBar);

        void onStopTrackingTouch(HoloCircleSeekBar seekBar);

        void onProgressChanged(HoloCircleSeekBar seekBar, int progress, boolean fromUser);
    }

    public int max = 100;
    public int value = 0;
    public OnCircleSeekBarChangeListener listener;
    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arc = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint knob = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public HoloCircleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        track.setStyle(Paint.Style.STROKE);
        track.setStrokeWidth(12);
        track.setColor(Color.LTGRAY);
        arc.setStyle(Paint.Style.STROKE);
        arc.setStrokeWidth(12);
        arc.setColor(Color.rgb(4, 137, 209));
        knob.setColor(Color.rgb(4, 137, 209));
    }

    public void setOnSeekBarChangeListener(OnCircleSeekBarChangeListener listener) {
        this.listener = listener;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 2f - 20;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        bounds.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawOval(bounds, track);
        float sweep = 360f * value / max;
        canvas.drawArc(bounds, -90, sweep, false, arc);
        double angle = Math.toRadians(sweep - 90);
        canvas.drawCircle(cx + (float) (radius * Math.cos(angle)), cy + (float) (radius * Math.sin(angle)), 18, knob);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // the touch stays the dial's until it lifts, so a scrolling parent does not take a round drag
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onStartTrackingTouch(this);
                setFromTouch(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                setFromTouch(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) listener.onStopTrackingTouch(this);
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void setFromTouch(float x, float y) {
        double degrees = Math.toDegrees(Math.atan2(x - getWidth() / 2f, getHeight() / 2f - y));
        if (degrees < 0) degrees += 360;
        value = Math.min(max, (int) Math.round(degrees / 360 * max));
        invalidate();
        if (listener != null) listener.onProgressChanged(this, value, true);
    }
}
