package ui.loader;

import android.app.Application;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Arrays;

import indicator.BaseIndicator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoaderIndicatorsTest {

    /** Writes down what an indicator draws: turns, arcs, circles, lines (with their gradient's colours), paths. */
    static class Recorder extends Canvas {
        final StringBuilder log = new StringBuilder();

        @Override
        public void rotate(float degrees) {
            log.append("rotate ").append(degrees).append('\n');
        }

        @Override
        public void drawArc(RectF oval, float startAngle, float sweepAngle, boolean useCenter, Paint paint) {
            log.append("arc ").append(oval).append(' ').append(startAngle).append(' ').append(sweepAngle).append('\n');
        }

        @Override
        public void drawCircle(float cx, float cy, float radius, Paint paint) {
            log.append("circle ").append(cx).append(' ').append(cy).append(' ').append(radius).append('\n');
        }

        @Override
        public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
            long[] colors = ReflectionHelpers.getField((LinearGradient) paint.getShader(), "mColorLongs");
            log.append("line ").append(Arrays.toString(colors)).append('\n');
        }

        @Override
        public void drawPath(Path path, Paint paint) {
            log.append("path\n");
        }
    }

    View view;

    @Before
    public void setUp() {
        // Frames follow the clock, so the endless animators do not hold the looper.
        ShadowChoreographer.setPaused(true);
        view = new View(RuntimeEnvironment.getApplication());
    }

    /** Starts the indicator, then lays its view out: the bounds and animators wait for the size. */
    <T extends BaseIndicator> T start(T indicator, int size) {
        indicator.start();
        view.layout(0, 0, size, size);
        return indicator;
    }

    static void run(long ms) {
        for (long t = 0; t < ms; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    static String draw(BaseIndicator indicator) {
        Recorder canvas = new Recorder();
        indicator.draw(canvas);
        return canvas.log.toString();
    }

    @Test
    public void eachIndicatorDrawsAndMovesOverTime() {
        for (int i = 0; i < 7; i++) {
            view = new View(RuntimeEnvironment.getApplication());
            BaseIndicator[] all = {
                    new RotatingArcsIndicator(view, 0), new SweepArcIndicator(view, 0),
                    new DoubleArcPulseIndicator(view, 0), new RadialDotsIndicator(view, 0),
                    new GradientLinesIndicator(view, 0), new OrbitingPathIndicator(view, 0),
                    new RingClipIndicator(view, 0)};
            BaseIndicator indicator = start(all[i], 150);
            run(100);
            String first = draw(indicator);
            run(300);
            String later = draw(indicator);
            String name = indicator.getClass().getSimpleName();
            assertTrue(name + " draws: " + first, first.matches("(?s).*(arc|circle|line|path).*"));
            assertNotEquals(name + " moves", first, later);
        }
    }

    @Test
    public void sweepArcGrowsThenShrinksInAChain() {
        SweepArcIndicator sweep = start(new SweepArcIndicator(view, 0), 160);
        // Grow: the tail stays at 0 while the arc lengthens towards 315.
        run(400);
        assertEquals(0, sweep.startAngle);
        assertTrue(sweep.sweepAngle > 10 && sweep.sweepAngle < 315);
        // Shrink: the head stays at 315 while the tail moves up.
        run(800);
        assertTrue(sweep.startAngle > 0);
        assertTrue(sweep.sweepAngle < 315);
        assertEquals(315, sweep.startAngle + sweep.sweepAngle);
        // Grow again from the 10 degrees left, the tail at 305; the next head is 620.
        run(800);
        assertEquals(305, sweep.startAngle);
        assertEquals(620, sweep.baseAngle);
        assertTrue(sweep.sweepAngle > 10 && sweep.sweepAngle < 315);
        // Shrink again towards the head at 620.
        run(800);
        assertTrue(sweep.startAngle > 305);
        assertEquals(620, sweep.startAngle + sweep.sweepAngle);
    }

    @Test
    public void radialDotsCascadeStartsAgain() {
        RadialDotsIndicator dots = start(new RadialDotsIndicator(view, 0), 120);
        // Outward: dot 0 reaches the edge and the centre circle shrinks to the dot size.
        run(1100);
        assertEquals(10f, dots.circleOffsets[0], 0f);
        assertEquals(10f, dots.centerRadius, 0f);
        // Inward, after the last dot: dot 0 is back in the centre, the centre circle full again.
        run(1000);
        assertEquals(60f, dots.circleOffsets[0], 0f);
        assertEquals(20f, dots.centerRadius, 0f);
        assertFalse(dots.scaleAnimators[0].isStarted());
        // The last dot home starts the outward cascade again.
        run(600);
        assertTrue(dots.scaleAnimators[0].isStarted());
        assertTrue(dots.circleOffsets[0] < 60f);
        assertTrue(dots.centerRadius < 20f);
    }

    @Test
    public void doubleArcPulseFlipsDirectionAfterEachCascade() {
        DoubleArcPulseIndicator pulse = start(new DoubleArcPulseIndicator(view, 0), 150);
        run(500);
        assertTrue(Arrays.toString(pulse.reversed), allEqual(pulse.reversed, true));
        String turns = draw(pulse);
        assertTrue(turns, turns.contains("rotate") && !turns.contains("rotate -"));
        // The outermost ring ends at 1120 ms: every ring turns the other way and starts again.
        run(900);
        assertTrue(Arrays.toString(pulse.reversed), allEqual(pulse.reversed, false));
        assertTrue(pulse.angles[0] > 0 && pulse.angles[0] < 180);
        turns = draw(pulse);
        assertTrue(turns, turns.contains("rotate -") && !turns.matches("(?s).*rotate [0-9].*"));
        // And back after the second cascade.
        run(1200);
        assertTrue(allEqual(pulse.reversed, true));
    }

    static boolean allEqual(boolean[] values, boolean value) {
        for (boolean b : values) {
            if (b != value) return false;
        }
        return true;
    }
}
