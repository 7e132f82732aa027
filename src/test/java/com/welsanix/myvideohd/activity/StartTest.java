/*
 * Robolectric tests for the launcher screen Start. startClicked clicks Start, advances 10 seconds
 * of looper time so delayed routing can run, and pops the started intent. Routing is checked as
 * state builds up: Age while "Jack" is unset, CameraP once it is set, CameraMicro after the CAMERA
 * grant, and MainActivity after the RECORD_AUDIO grant. The other tests cover the update dialog,
 * shown when updateFlag is "1", and the exit dialog opened by back. The exit dialog's yes either
 * finishes the screen or, with exitAdFlag "1", opens Thankyou.
 */
package com.welsanix.myvideohd.activity;

import static com.welsanix.myvideohd.activity.OnboardingTest.click;
import static com.welsanix.myvideohd.activity.OnboardingTest.launch;
import static com.welsanix.myvideohd.activity.OnboardingTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ImageView;


import com.welsanix.myvideohd.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.ads.AdConfig;

/** The launcher screen: banner, update prompt, Start routing, exit dialog. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Ads are off and updateFlag is "0", so no dialog appears at launch unless a test changes it;
     * houseBannerFlag "1" is the setting under which the frame check below expects the house
     * image.
     */
    @Before
    public void setUp() {
        AdConfig.isEnabled = false;
        AdConfig.loadingAdFlag = "0";
        AdConfig.updateFlag = "0";
        AdConfig.exitAdFlag = "0";
        AdConfig.adProvider = "0";
        AdConfig.houseBannerFlag = "1";
    }

    private static Class<?> startClicked(Start start) {
        click(start, R.id.start);
        // Ten seconds of simulated time covers any delay Start puts before navigating.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        return next(start);
    }

    @Test
    public void startShowsTheBannerAndRoutesToTheFirstUnmetStep() {
        Start start = launch(Start.class);
        // With no ad fill, both banners fail and the house banner image takes the frame.
        FrameLayout frame = start.findViewById(R.id.frame);
        assertTrue(frame.getChildAt(0) instanceof ImageView);

        assertEquals(Age.class, startClicked(start));
        // commit writes synchronously, so the next Start click already sees "Jack" set.
        start.getSharedPreferences("Activity", 0).edit().putBoolean("Jack", true).commit();
        assertEquals(CameraP.class, startClicked(start));
        Application app = RuntimeEnvironment.getApplication();
        // Permissions granted on the shadow application add up, so each grant moves the routing
        // one screen further on the same activity.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        assertEquals(CameraMicro.class, startClicked(start));
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        assertEquals(MainActivity.class, startClicked(start));
    }

    @Test
    public void updatePromptOpensTheUpdateUrlOrCancels() {
        AdConfig.updateFlag = "1";
        AdConfig.updateUrl = "https://example.com/update";
        Start start = launch(Start.class);
        // With updateFlag "1", exactly one dialog is shown at launch.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        Dialog prompt = ShadowDialog.getLatestDialog();
        // The update button opens updateUrl with ACTION_VIEW and dismisses the prompt.
        prompt.findViewById(R.id.update).performClick();
        Intent open = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(AdConfig.updateUrl, open.getDataString());
        assertFalse(prompt.isShowing());

        // Calling onResume directly shows the prompt again; cancel dismisses it and starts
        // nothing.
        start.onResume();
        prompt = ShadowDialog.getLatestDialog();
        prompt.findViewById(R.id.cancle).performClick();
        assertFalse(prompt.isShowing());
        assertNull(next(start));
    }

    @Test
    public void backOpensTheExitDialogWhoseButtonsCloseItEndTheAppOrOpenThankyou() {
        Start start = launch(Start.class);
        start.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        // No closes the dialog and leaves Start running.
        exit.findViewById(R.id.llNo).performClick();
        assertFalse(exit.isShowing());
        assertFalse(start.isFinishing());

        start.onBackPressed();
        // With exitAdFlag "0", yes finishes Start without opening another screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.llYes).performClick();
        assertTrue(start.isFinishing());
        assertNull(next(start));

        AdConfig.exitAdFlag = "1";
        // With exitAdFlag "1", yes opens Thankyou and closes the dialog under both providers; each
        // pass uses a fresh activity because the earlier one is finishing.
        for (String provider : new String[]{"0", "1"}) {
            AdConfig.adProvider = provider;
            Start again = launch(Start.class);
            again.onBackPressed();
            exit = ShadowDialog.getLatestDialog();
            exit.findViewById(R.id.llYes).performClick();
            OnboardingTest.idle();
            assertEquals(Thankyou.class, next(again));
            assertFalse(exit.isShowing());
        }
    }
}
