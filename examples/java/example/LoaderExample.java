/*
 * Builds a grid of seven animated loading indicators, each drawing into its own square
 * IndicatorView, with two views per row inside a vertical LinearLayout. Each indicator is built
 * against its view and stored in that view's indicator field, so onDraw can hand the canvas to it.
 * Each indicator is then started. Its animators only begin once its view has been laid out with a
 * nonzero size, so calling start before setContentView is enough.
 */
package example;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import indicator.BaseIndicator;
import ui.loader.DoubleArcPulseIndicator;
import ui.loader.GradientLinesIndicator;
import ui.loader.OrbitingPathIndicator;
import ui.loader.RadialDotsIndicator;
import ui.loader.RingClipIndicator;
import ui.loader.RotatingArcsIndicator;
import ui.loader.SweepArcIndicator;

/**
 * Example, not part of the app: the seven ui.loader indicators, each hosted in its own square View,
 * two to a row. Run with: mvn -B -Pstart test -Dactivity=example.LoaderExample [-Didle=ms]
 */
public class LoaderExample extends Activity {

    /** The host View: the indicator draws itself into it. */
    public static class IndicatorView extends View {
        /**
         * Assigned in onCreate before the view is added to a row, so it is set by the time onDraw
         * runs.
         */
        public BaseIndicator indicator;

        public IndicatorView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            indicator.draw(canvas);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IndicatorView[] views = new IndicatorView[7];
        for (int i = 0; i < 7; i++) {
            views[i] = new IndicatorView(this);
        }
        BaseIndicator[] indicators = {
                new RotatingArcsIndicator(views[0], 0),
                new SweepArcIndicator(views[1], 0),
                new DoubleArcPulseIndicator(views[2], 0),
                new RadialDotsIndicator(views[3], 0),
                new GradientLinesIndicator(views[4], 0),
                new OrbitingPathIndicator(views[5], 0),
                new RingClipIndicator(views[6], 0),
        };

        // 140 dp converted to pixels. On a density 2.0 screen, size is 280 px and margin is 280 /
        // 14 = 20 px on every side.
        int size = (int) (140 * getResources().getDisplayMetrics().density);
        int margin = size / 14;
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        LinearLayout row = null;
        for (int i = 0; i < 7; i++) {
            // A new row starts on each even index, so rows hold indices 0–1, 2–3 and 4–5, and
            // index 6 sits alone. This also means row is never null when addView runs below.
            if (i % 2 == 0) {
                row = new LinearLayout(this);
                column.addView(row);
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(margin, margin, margin, margin);
            views[i].indicator = indicators[i];
            row.addView(views[i], params);
            indicators[i].start();
        }
        setContentView(column);
    }
}
