/*
 * Robolectric tests for the two interstitial managers and the house dialogs, with both ad networks
 * set to no fill. setUp resets the static ad handles, showLimit, isEnabled and clickUrl, which the
 * managers keep in static fields. The tests check four things: a show call runs its callback at
 * once when no ad is held, failed loads turn isEnabled on, the house dialog's buttons open
 * clickUrl while its close waits, and the app-open loading dialog starts its intent after a delay.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.internal.ads.MobileAdsSettingManager;
import com.welsanix.myvideohd.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InterstitialManagerTest {
    Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AudienceNetworkAds.setTestFill(false);
        MobileAdsSettingManager.setTestFill(false);
        AdConfig.showLimit = 20;
        // Starts false so that the final assert in the first test can see the failed loads switch
        // it on.
        AdConfig.isEnabled = false;
        AdConfig.clickUrl = "https://example.com/play";
        InterstitialManager.interstitialAd = null;
        InterstitialAdManager.interstitialAd = null;
        InterstitialAdManager.facebookInterstitial = null;
    }

    @Test
    public void callbackRunsWithNoAdLoaded() {
        List<String> ran = new ArrayList<>();
        // Both callbacks run synchronously, since no ad is loaded yet, so the size is checked
        // before the looper runs.
        InterstitialManager.showInterstitial(activity, () -> ran.add("facebook first"));
        InterstitialAdManager.showInterstitial(activity, () -> ran.add("google first"));
        assertEquals(2, ran.size());
        // Letting the looper run completes the loads these calls started, and all of them fail.
        shadowOf(Looper.getMainLooper()).idle();
        // every load failed: no ad is held and the house dialog is enabled
        assertNull(InterstitialManager.interstitialAd);
        assertNull(InterstitialAdManager.interstitialAd);
        assertFalse(InterstitialAdManager.facebookInterstitial.isAdLoaded());
        assertTrue(AdConfig.isEnabled);
    }

    @Test
    public void houseDialogOpensClickUrlAndClosesAfterAnimation() {
        InterstitialManager.showLoadingDialog(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.playnow).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://example.com/play", opened.getDataString());
        dialog.findViewById(R.id.mainclick).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());

        // The close button does not dismiss the dialog at once; it keeps showing until 500 ms of
        // looper time have passed.
        dialog.findViewById(R.id.close).performClick();
        assertTrue(dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void appOpenLoadingDialogShowsThenStartsIntent() {
        Intent next = new Intent(activity, Activity.class);
        // The dialog shows at once and the intent is held back. After one second of looper time
        // the intent is started and the dialog dismissed.
        new AppOpenLoadingDialog(activity, next);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(next, shadowOf(activity).getNextStartedActivity());
        assertFalse(dialog.isShowing());
    }
}
