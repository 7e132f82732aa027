/*
 * Robolectric tests for the two contact-list screens, InstantCall and ScheduleCall. Each screen
 * shows the empty text while the database has no rows, and shows the list once rows exist. Rows
 * render in insertion order, and tapping a row starts the next screen with that row's fields.
 * addContact writes straight into the ContactDatabase table, and SecondsTest and
 * SetTimeVideoCallTest reuse it. check runs the same script for each screen and next-screen pair.
 */
package com.welsanix.myvideohd.prankvideo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import app.ads.AdConfig;

import com.welsanix.myvideohd.R;

import data.ContactDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ContactListTest {

    @Before
    public void setUp() {
        // AdConfig fields are static and live across tests, so each test sets them again before
        // any screen is built; otherwise results would depend on which test ran first.
        AdConfig.adNetwork = "0";
        AdConfig.nativeAdFlag = "0";
        AdConfig.interstitialFlag = "0";
    }

    /**
     * Inserts one row into "dbtable" with the image and video paths built from the name, so "Dev"
     * gets /sdcard/Dev.png and /sdcard/Dev.mp4, the values the intent extras are checked against
     * below.
     */
    static void addContact(String name, String number) {
        Context context = RuntimeEnvironment.getApplication();
        ContentValues values = new ContentValues();
        values.put("_name", name);
        values.put("_number", number);
        values.put("_image", "/sdcard/" + name + ".png");
        values.put("_video", "/sdcard/" + name + ".mp4");
        new ContactDatabase(context).getWritableDatabase().insert("dbtable", null, values);
    }

    private void check(Class<? extends Activity> screen, Class<? extends Activity> next) {
        // setup() drives create, start and resume while the table is still empty, so the first
        // assertions see the empty state.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
        Activity empty = controller.get();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.txtNoFound).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.listView1).getVisibility());

        addContact("Ria", "111");
        addContact("Dev", "222");
        // back on the screen, the saved contacts show in place of the empty text
        controller.pause().resume();
        assertEquals(View.GONE, empty.findViewById(R.id.txtNoFound).getVisibility());
        assertEquals(View.VISIBLE, empty.findViewById(R.id.listView1).getVisibility());
        // A fresh instance of the same screen reads both rows at creation; position 1 of its
        // adapter is the second insert, "Dev".
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        ListView list = activity.findViewById(R.id.listView1);
        assertEquals(View.GONE, activity.findViewById(R.id.txtNoFound).getVisibility());
        assertEquals(2, list.getAdapter().getCount());
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("Dev", ((TextView) row.findViewById(R.id.contactName)).getText().toString());
        assertEquals("222", ((TextView) row.findViewById(R.id.contactNumber)).getText().toString());

        // Clicking position 1 records a start intent, and getNextStartedActivity pops it, so each
        // recorded start can be checked once.
        shadowOf(list).performItemClick(1);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(next.getName(), intent.getComponent().getClassName());
        assertEquals("Dev", intent.getStringExtra("name"));
        assertEquals("222", intent.getStringExtra("number"));
        assertEquals("/sdcard/Dev.png", intent.getStringExtra("path"));
        assertEquals("/sdcard/Dev.mp4", intent.getStringExtra("videoPath"));
        assertEquals(1, intent.getIntExtra("position", -1));
    }

    @Test
    public void instantCallListsContactsAndOpensSeconds() {
        check(InstantCall.class, Seconds.class);
    }

    @Test
    public void scheduleCallListsContactsAndOpensSetTimeVideoCall() {
        check(ScheduleCall.class, SetTimeVideoCall.class);
    }
}
