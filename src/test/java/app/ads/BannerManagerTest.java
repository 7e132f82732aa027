/*
 * Checks that BannerManager places the clickable house banner image only when houseBannerFlag is
 * "1". With both networks set to no fill, the "0" container stays empty. The "1" container gets a
 * single ImageView whose click opens clickUrl in a VIEW intent.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.internal.ads.MobileAdsSettingManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BannerManagerTest {

    @Test
    public void staticImageOnlyWithConfigLowerQOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AudienceNetworkAds.setTestFill(false);
        MobileAdsSettingManager.setTestFill(false);
        AdConfig.clickUrl = "https://example.com/banner";

        FrameLayout empty = new FrameLayout(activity);
        // With "0" and no network fill, nothing is added, even after the looper runs the failed
        // loads.
        AdConfig.houseBannerFlag = "0";
        new BannerManager(activity, empty);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, empty.getChildCount());

        FrameLayout container = new FrameLayout(activity);
        AdConfig.houseBannerFlag = "1";
        new BannerManager(activity, container);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, container.getChildCount());
        ImageView image = (ImageView) container.getChildAt(0);
        image.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/banner", opened.getDataString());
        // Puts the static flag back to "0", since the field is shared with any other test that
        // reads it.
        AdConfig.houseBannerFlag = "0";
    }
}
