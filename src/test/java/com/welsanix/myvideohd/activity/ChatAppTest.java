/*
 * Checks ChatApp's app-open ad cycle. With Google fill on, an explicit load stores an AppOpenAd,
 * and a process ON_START shows it. Dismissing the ad clears it and the showing flag and then loads
 * a new ad object. tearDown turns fill back off.
 */
package com.welsanix.myvideohd.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.internal.ads.MobileAdsSettingManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChatAppTest {

    @After
    public void tearDown() {
        MobileAdsSettingManager.setTestFill(false);
    }

    @Test
    public void appOpenAdShowsOnForegroundAndIsReloadedOnDismissal() {
        ChatApp app = (ChatApp) RuntimeEnvironment.getApplication();
        // The application has created its SDK helper during startup, before this test touches it.
        assertNotNull(app.sdkHelper);
        MobileAdsSettingManager.setTestFill(true);
        app.adManager.loadAd(app);
        // The load completes only when the main looper runs, and only then is appOpenAd set.
        shadowOf(Looper.getMainLooper()).idle();
        AppOpenAd first = app.appOpenAd;
        assertNotNull(first);

        // the process comes back to the foreground: its ON_START reaches onMoveToForeground through
        // ChatApp_LifecycleAdapter (driven on the registry, as ProcessLifecycleOwner outlives tests)
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.setCurrentState(Lifecycle.State.CREATED);
        process.setCurrentState(Lifecycle.State.STARTED);
        assertTrue(app.adManager.isShowing);

        // Dismissal clears the ad and the flag at once. The replacement load completes only when
        // the looper runs, and it yields a different AppOpenAd.
        first.dismiss();
        assertNull(app.appOpenAd);
        assertFalse(app.adManager.isShowing);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(app.appOpenAd);
        assertNotSame(first, app.appOpenAd);
    }
}
