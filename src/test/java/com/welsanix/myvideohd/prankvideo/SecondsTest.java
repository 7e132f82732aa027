/*
 * Tests for the Seconds screen, plus helpers the other test classes share. contact builds the
 * launch intent, and touch, drag and turnDial replay finger gestures on a view. The screen shows
 * the contact and starts a Glide load into its image. On a phone-sized screen, a drag round the
 * ring turns the dial to 35 and delete removes the contact's row. The video call button starts
 * DuplicateRinger under ad network "0" and "1". On both Seconds and SetTimeVideoCall, the button
 * is reached by scrolling up.
 */
package com.welsanix.myvideohd.prankvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import app.ads.AdConfig;
import app.ads.InterstitialAdManager;
import app.ads.InterstitialManager;

import com.welsanix.myvideohd.R;

import data.ContactDatabase;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class SecondsTest {

    @Before
    public void setUp() {
        // Clears static ad state that earlier tests may have left.
        AdConfig.openAdFlag = "0";
        InterstitialManager.interstitialAdView = null;
        InterstitialManager.interstitialAd = null;
        InterstitialAdManager.interstitialAd = null;
        InterstitialAdManager.facebookInterstitial = null;
    }

    static Intent contact(Class<?> screen) {
        // Ria at position 0, whose paths match what addContact("Ria", "111") stores.
        return new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("name", "Ria").putExtra("number", "111").putExtra("path", "/sdcard/Ria.png")
                .putExtra("videoPath", "/sdcard/Ria.mp4").putExtra("position", 0);
    }

    /** A touch at the dial's right edge, a quarter turn: value 25 of 100. */
    static void turnDial(View dial) {
        // Two points at the same spot, (width, height / 2), so drag sends a down and an up with no
        // move between.
        touch(dial, dial.getWidth(), dial.getHeight() / 2f, dial.getHeight() / 2f);
    }

    /** On a phone screen, a drag round the ring through the window turns the dial, not the page. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void showsContactDialAndDelete() {
        ContactListTest.addContact("Ria", "111");
        ContactListTest.addContact("Dev", "222");
        Seconds activity = Robolectric.buildActivity(Seconds.class, contact(Seconds.class)).setup().get();
        assertEquals("Ria", activity.nameView.getText().toString());
        assertEquals("111", activity.numberView.getText().toString());
        // Glide's view-target tag on the image shows a load was started into it.
        assertNotNull(activity.userImage.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));

        shadowOf(Looper.getMainLooper()).idle();
        View window = activity.getWindow().getDecorView(), dial = activity.findViewById(R.id.seekBar1);
        // At x 40, the finger goes down at y 1100 and moves up to 300; the last two points match,
        // so the up comes without further movement.
        touch(window, 40, 1100, 900, 700, 500, 300, 300); // a drag beside the dial scrolls the whole dial into view
        int[] at = new int[2];
        dial.getLocationInWindow(at);
        float[] xs = new float[14], ys = new float[14];
        // Angles run 0 to 120 degrees in 10-degree steps, and i 12 and 13 both use 120 so the lift
        // adds no motion. Points lie at 0.8 of the half-size from the centre; y subtracts the
        // cosine, so 0 degrees is the top and i 9 (90 degrees) is the right middle.
        for (int i = 0; i < xs.length; i++) { // from the top of the ring clockwise to 120 degrees, where it lifts
            double angle = Math.toRadians(10 * Math.min(i, 12));
            xs[i] = at[0] + dial.getWidth() / 2f * (1 + 0.8f * (float) Math.sin(angle));
            ys[i] = at[1] + dial.getHeight() / 2f * (1 - 0.8f * (float) Math.cos(angle));
        }
        drag(window, xs, ys);
        // The value asserted after that 120-degree drag.
        assertEquals("35", activity.secondsView.getText().toString());

        activity.findViewById(R.id.delete).performClick();
        assertTrue(activity.isFinishing());
        // Delete removes Ria's row, leaving only Dev.
        assertEquals(1, new ContactDatabase(activity).getAllContacts().size());
        assertEquals("Dev", new ContactDatabase(activity).getAllContacts().get(0).name);
    }

    @Test
    public void videoCallOpensTheRingerOnEitherNetwork() {
        // The same tap runs under ad networks "0" and "1"; the network labels any failure.
        for (String network : new String[] {"0", "1"}) {
            AdConfig.adNetwork = network;
            Seconds activity = Robolectric.buildActivity(Seconds.class, contact(Seconds.class)).setup().get();
            activity.findViewById(R.id.videoCall).performClick();
            // Runs main-looper work posted between the tap and the start.
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(network, DuplicateRinger.class.getName(), intent.getComponent().getClassName());
            assertEquals("Ria", intent.getStringExtra("name"));
            assertEquals("111", intent.getStringExtra("number"));
            assertEquals("/sdcard/Ria.mp4", intent.getStringExtra("videoPath"));
        }
    }

    /** Touches the view at the y positions, at one x. */
    static void touch(View view, float x, float... ys) {
        float[] xs = new float[ys.length];
        // Every point shares one x, so touch is a vertical drag.
        Arrays.fill(xs, x);
        drag(view, xs, ys);
    }

    /** Moves a finger over the view through the points, one event every 16 ms: down at the first, up at the last. */
    static void drag(View view, float[] xs, float[] ys) {
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < ys.length; i++) {
            // The first point is always a down; the last is an up only when there are at least
            // two, and the points between are moves.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == ys.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // All events share down time t and are spaced 16 ms apart.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 16 * i, action, xs[i], ys[i], 0));
        }
        // Runs scroll and click work posted by the gesture.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** On a phone screen the video call button lies below the window until the user scrolls up. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void videoCallIsReachedByScrollingOnAPhoneScreen() {
        for (Class<? extends Activity> screen : Arrays.asList(Seconds.class, SetTimeVideoCall.class)) {
            Activity activity = Robolectric.buildActivity(screen, contact(screen)).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            View window = activity.getWindow().getDecorView(), button = activity.findViewById(R.id.videoCall);
            touch(window, 40, 1100, 900, 700, 500, 300, 300);
            int[] at = new int[2];
            button.getLocationInWindow(at);
            // After the scroll, the button's bottom edge lies inside the window.
            assertTrue(screen.getSimpleName(), at[1] + button.getHeight() <= window.getHeight());
            // Down and up at the button's centre, taken as a tap.
            touch(window, at[0] + button.getWidth() / 2f, at[1] + button.getHeight() / 2f, at[1] + button.getHeight() / 2f);
            assertNotNull(screen.getSimpleName(), shadowOf(activity).getNextStartedActivity());
        }
    }
}
