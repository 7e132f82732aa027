package com.welsanix.myvideohd.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;

import com.google.android.gms.internal.ads.c0_2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChatAppTest {

    @After
    public void tearDown() {
        c0_2.setTestFill(false);
    }

    @Test
    public void appOpenAdShowsOnForegroundAndIsReloadedOnDismissal() {
        ChatApp app = (ChatApp) RuntimeEnvironment.getApplication();
        app.getContentResolver().acquireContentProviderClient(Uri.parse("content://com.welsanix.myvideohd.androidx-startup"));
        assertNotNull(app.sdkHelper);
        c0_2.setTestFill(true);
        app.adManager.loadAd(app);
        shadowOf(Looper.getMainLooper()).idle();
        k3.a_2 first = app.appOpenAd;
        assertNotNull(first);

        // ON_START of the process reaches onMoveToForeground through ChatApp_LifecycleAdapter
        Robolectric.buildActivity(Activity.class).setup();
        assertTrue(app.adManager.isShowing);

        first.dismiss();
        assertNull(app.appOpenAd);
        assertFalse(app.adManager.isShowing);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(app.appOpenAd);
        assertNotSame(first, app.appOpenAd);
    }
}
