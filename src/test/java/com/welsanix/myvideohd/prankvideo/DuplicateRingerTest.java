/*
 * Tests for the incoming-call ringer screen. On launch it vibrates, plays the default ringtone,
 * posts ongoing notification 1001 for the contact and mutes the music stream. A long drag of the
 * call button to the right answers into LiveCamera; long drags left, up or down decline to Main2
 * and finish the screen. On destroy, notification 1001 is gone and stream volumes return to their
 * setUp values. A declined call leaves missed-call notification 1002 and an answered one does not.
 * swipe sends one down and one move event and returns whatever activity that move started.
 */
package com.welsanix.myvideohd.prankvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.SystemClock;
import android.os.Vibrator;
import android.provider.Settings;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class DuplicateRingerTest {
    /**
     * Shared with the tests so they can check after destroy that the ring and music volumes set in
     * setUp come back unchanged.
     */
    AudioManager audio;

    @Before
    public void setUp() {
        // the device: a default ringtone, ring volume 5, music volume 7
        Context app = RuntimeEnvironment.getApplication();
        // Gives ShadowMediaPlayer a 30000 ms entry with no preparation delay for the default
        // ringtone URI, so the screen's ringtone has media info to play.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Settings.System.DEFAULT_RINGTONE_URI),
                new ShadowMediaPlayer.MediaInfo(30000, 0));
        audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // Known starting volumes, ring 5 and music 7, which the answered-call test compares
        // against after destroy.
        audio.setStreamVolume(AudioManager.STREAM_RING, 5, 0);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
    }

    private ActivityController<DuplicateRinger> launch() {
        // Launches with SecondsTest's contact intent: Ria, 111, /sdcard/Ria.mp4.
        return Robolectric.buildActivity(DuplicateRinger.class, SecondsTest.contact(DuplicateRinger.class)).setup();
    }

    /** Touches the call button at (100, 100) and drags it by dx, dy. */
    private Intent swipe(DuplicateRinger activity, float dx, float dy) {
        long t = SystemClock.uptimeMillis();
        // Both events share down time t, and the move lands at the start plus the offset, so dx
        // 250 puts the finger at (350, 100).
        activity.callButton.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        activity.callButton.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100 + dx, 100 + dy, 0));
        // Null when the drag started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void ringsAndSwipeRightAnswersIntoLiveCamera() {
        ActivityController<DuplicateRinger> controller = launch();
        DuplicateRinger activity = controller.get();
        ShadowNotificationManager notifications =
                shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE));
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        assertTrue(shadowOf(vibrator).isVibrating());
        assertTrue(activity.ringtone.isPlaying());
        Notification incoming = notifications.getNotification(1001);
        assertEquals("Ria", incoming.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Incoming video call", incoming.extras.getString(Notification.EXTRA_TEXT));
        assertTrue((incoming.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertTrue(audio.isStreamMute(AudioManager.STREAM_MUSIC));

        // Each swipe starts with a fresh ACTION_DOWN at (100, 100); a 150 px drag starts nothing
        // while 250 px answers, so the decision threshold lies between the two.
        assertNull("a short drag decides nothing", swipe(activity, 150, 0));
        Intent answer = swipe(activity, 250, 0);
        assertEquals(LiveCamera.class.getName(), answer.getComponent().getClassName());
        assertEquals("/sdcard/Ria.mp4", answer.getStringExtra("videoPath"));
        assertEquals("Ria", answer.getStringExtra("name"));
        assertEquals("111", answer.getStringExtra("number"));
        assertTrue((answer.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(shadowOf(vibrator).isVibrating());

        // Destroying the screen checks its cleanup: the incoming notification goes, no missed-call
        // one is posted, and music is unmuted at volume 7.
        controller.destroy();
        assertNull(notifications.getNotification(1001));
        assertNull("an answered call is not missed", notifications.getNotification(1002));
        assertFalse(audio.isStreamMute(AudioManager.STREAM_MUSIC));
        assertEquals(7, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_RING));
    }

    @Test
    public void swipeLeftUpOrDownDeclinesToMain2() {
        // Each offset is 250 px in one direction (left, up, down); every pass builds a new ringer,
        // so no state carries from one direction to the next.
        for (float[] move : new float[][] {{-250, 0}, {0, -250}, {0, 250}}) {
            ActivityController<DuplicateRinger> controller = launch();
            DuplicateRinger activity = controller.get();
            assertEquals(Main2.class.getName(), swipe(activity, move[0], move[1]).getComponent().getClassName());
            assertFalse(activity.ringtone.isPlaying());
            assertTrue(activity.isFinishing());
            // the finger moves on: Main2 is not opened again
            long t = SystemClock.uptimeMillis();
            // A further move at double the offset after the decision must start nothing, so one
            // drag decides only once.
            activity.callButton.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100 + move[0] * 2, 100 + move[1] * 2, 0));
            assertNull(shadowOf(activity).getNextStartedActivity());

            controller.destroy();
            // Declining leaves notification 1002, marked auto-cancel, even though the screen is
            // destroyed.
            Notification missed = shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1002);
            assertEquals("Missed video call", missed.extras.getString(Notification.EXTRA_TEXT));
            assertTrue((missed.flags & Notification.FLAG_AUTO_CANCEL) != 0);
            assertFalse(audio.isStreamMute(AudioManager.STREAM_MUSIC));
        }
    }
}
