/*
 * Self-rescheduling task that sets the activity's ticker text to a random integer every 3 seconds
 * while the activity is resumed.
 */
package app.hub;

import com.welsanix.myvideohd.activity.MainActivity2;

public class RandomCountUpdater implements Runnable {
    public final MainActivity2 activity;

    public RandomCountUpdater(MainActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The value is floor(800 + r × 1201) for r in [0, 1), so it runs from 800 to 2000
        // inclusive; r = 0.5 gives floor(1400.5) = 1400.
        activity.ticker.setText(Integer.toString((int) Math.floor(800 + (Math.random() * (2001 - 800)))));
        // The next run is queued only while resumed is true, so the chain stops after the first
        // run once the flag is cleared, and each run posts a new instance.
        if (activity.resumed) {
            activity.handler.postDelayed(new RandomCountUpdater(activity), 3000);
        }
    }
}
