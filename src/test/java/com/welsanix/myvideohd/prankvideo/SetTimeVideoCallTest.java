/*
 * Tests for the scheduled-call screen. Picking a time updates the time text. With the dial turned,
 * the video call button posts a toast, finishes the screen and sets an RTC_WAKEUP alarm 27 s
 * ahead. Firing that alarm starts DuplicateRinger from the application with the contact's fields.
 * With the dial left unset, the button returns to ScheduleCall and sets no alarm, and delete
 * removes the contact's row.
 */
package com.welsanix.myvideohd.prankvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import app.ads.AdConfig;
import app.ads.InterstitialManager;

import com.welsanix.myvideohd.R;

import data.ContactDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SetTimeVideoCallTest {

    @Before
    public void setUp() {
        // Static ad state is cleared so no earlier test's loaded ad changes what the button does.
        AdConfig.adNetwork = "0";
        InterstitialManager.interstitialAdView = null;
        InterstitialManager.interstitialAd = null;
    }

    private SetTimeVideoCall launch() {
        return Robolectric.buildActivity(SetTimeVideoCall.class, SecondsTest.contact(SetTimeVideoCall.class)).setup().get();
    }

    @Test
    public void callIsScheduledAndTheAlarmOpensTheRinger() {
        Application app = RuntimeEnvironment.getApplication();
        SetTimeVideoCall activity = launch();
        activity.findViewById(R.id.timeBtn).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Sets 10:30 and confirms, after which the screen's time text contains "10:30".
        picker.updateTime(10, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(activity.timeView.getText().toString().contains("10:30"));

        SecondsTest.turnDial(activity.findViewById(R.id.seekBar1));
        // Taken just before the tap, so the alarm is checked against before + 27000 within 1000
        // ms.
        long before = System.currentTimeMillis();
        activity.findViewById(R.id.videoCall).performClick();
        assertEquals("Call set in 27 seconds", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());

        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertEquals(before + 27000, alarm.getTriggerAtMs(), 1000);
        // Delivers the alarm's intent; the idle runs what it posts, and the ringer start is
        // recorded on the application, not the finished screen.
        alarms.fireAlarm(alarm);
        shadowOf(Looper.getMainLooper()).idle();

        Intent ringer = shadowOf(app).getNextStartedActivity();
        assertEquals(DuplicateRinger.class.getName(), ringer.getComponent().getClassName());
        assertEquals("Ria", ringer.getStringExtra("name"));
        assertEquals("111", ringer.getStringExtra("number"));
        assertEquals("/sdcard/Ria.mp4", ringer.getStringExtra("videoPath"));
    }

    @Test
    public void unsetDialGoesBackToScheduleCallAndDeleteRemovesTheRow() {
        SetTimeVideoCall activity = launch();
        // The dial is untouched in this run, so the tap goes back to ScheduleCall and no alarm is
        // set.
        activity.findViewById(R.id.videoCall).performClick();
        assertEquals(ScheduleCall.class.getName(), Main2Test.next(activity));
        assertTrue(activity.isFinishing());
        assertNull(shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm());

        // Ria is the only row this test adds, so deleting it leaves the table empty.
        ContactListTest.addContact("Ria", "111");
        activity = launch();
        activity.findViewById(R.id.delete).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(0, new ContactDatabase(activity).getAllContacts().size());
    }
}
