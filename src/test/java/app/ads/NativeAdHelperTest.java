/*
 * Checks NativeAdHelper's show limit with Facebook fill on and Google fill off. The count starts
 * at facebookShowCount 1 and showLimit is 2. Each show of the loaded ad adds one to the count, and
 * once the count is past the limit the slot falls back to the house layout. tearDown turns
 * Facebook fill back off.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.internal.ads.MobileAdsSettingManager;
import com.welsanix.myvideohd.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeAdHelperTest {

    @After
    public void tearDown() {
        AudienceNetworkAds.setTestFill(false);
    }

    @Test
    public void filledFacebookAdIsShownUpToShowLimitThenFallback() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MobileAdsSettingManager.setTestFill(false);
        AudienceNetworkAds.setTestFill(true);
        // The count starts at 1 with a limit of 2. The loop's two shows bring the count to 3, one
        // past the limit, so the next call must fall back.
        AdConfig.showLimit = 2;
        NativeAdHelper.facebookShowCount = 1;
        // Clears the static Google ad so that only the Facebook path can fill the slot.
        NativeAdManager.googleNativeAd = null;
        NativeAdHelper.loadNativeAd(activity);
        shadowOf(Looper.getMainLooper()).idle();

        FrameLayout google = new FrameLayout(activity);
        RelativeLayout wrapper = new RelativeLayout(activity), fallback = new RelativeLayout(activity);
        NativeAdLayout facebook = new NativeAdLayout(activity);
        // Each pass shows the Facebook ad with its title text and keeps the fallback hidden.
        for (int shown = 1; shown <= 2; shown++) {
            NativeAdHelper.showNativeAd(activity, google, wrapper, facebook, fallback);
            assertEquals(View.VISIBLE, facebook.getVisibility());
            assertEquals(View.GONE, fallback.getVisibility());
            assertEquals("Advertiser", ((TextView) facebook.findViewById(R.id.native_ad_title)).getText().toString());
            // the next load replaces the ad after refreshDelayMillis
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(AdConfig.refreshDelayMillis));
        }
        assertEquals(3, NativeAdHelper.facebookShowCount);
        // Count 3 exceeds the limit of 2, so the Facebook layout is hidden and the fallback holds
        // the house layout.
        NativeAdHelper.showNativeAd(activity, google, wrapper, facebook, fallback);
        assertEquals(View.GONE, facebook.getVisibility());
        assertEquals(View.VISIBLE, fallback.getVisibility());
        assertTrue(fallback.findViewById(R.id.main_relative) != null);
    }
}
