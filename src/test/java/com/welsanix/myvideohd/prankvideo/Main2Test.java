/*
 * Tests for the Main2 menu screen. On creation it asks for write-storage permission with request
 * code 1. Its buttons open InstantCall, ScheduleCall and AddPerson, and back opens MainActivity. A
 * denied permission result shows a toast. next pops the latest started intent and is reused by
 * other test classes.
 */
package com.welsanix.myvideohd.prankvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import app.ads.AdConfig;
import app.ads.InterstitialManager;

import com.welsanix.myvideohd.R;
import com.welsanix.myvideohd.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Main2Test {

    @Before
    public void setUp() {
        // Interstitial state is static, so it is cleared to make the add-contact path see no ad
        // ready.
        AdConfig.adNetwork = "0";
        InterstitialManager.interstitialAdView = null;
        InterstitialManager.interstitialAd = null;
    }

    /**
     * Pops the next recorded start and returns its class name; with no recorded start the call
     * chain fails on null, so it is used only where a start is expected.
     */
    static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void menuOpensTheCallScreensAndBackOpensHome() {
        Main2 activity = Robolectric.buildActivity(Main2.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertEquals("android.permission.WRITE_EXTERNAL_STORAGE", request.requestedPermissions[0]);

        activity.findViewById(R.id.call_list).performClick();
        assertEquals(InstantCall.class.getName(), next(activity));
        activity.findViewById(R.id.schedulecall).performClick();
        assertEquals(ScheduleCall.class.getName(), next(activity));

        // no interstitial ready: AddPerson opens and an interstitial load starts for a later tap
        activity.findViewById(R.id.add_contact).performClick();
        assertEquals(AddPerson.class.getName(), next(activity));
        // A non-null interstitialAdView after the tap shows that a load began for a later tap.
        assertNotNull(InterstitialManager.interstitialAdView);
        // Runs the main-looper work the load posted before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();

        activity.onBackPressed();
        assertEquals(MainActivity.class.getName(), next(activity));

        // -1 is PackageManager.PERMISSION_DENIED for the one requested permission.
        activity.onRequestPermissionsResult(1, request.requestedPermissions, new int[] {-1});
        assertEquals("No Permissions ", ShadowToast.getTextOfLatestToast());
    }
}
