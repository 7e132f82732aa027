/*
 * Robolectric tests that feed AdConfigLoader.onResponse a JSON body built from KEYS and check what
 * it writes into the static AdConfig fields and id lists. Both ad networks are set to find no
 * fill, so the first test can follow the preloads through to the native slot's house fallback and
 * its click. The second test checks how a missing key and a non-numeric count change the result.
 * setUp empties the static lists and resets fbBanner so that each test starts from the same state.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import org.robolectric.RuntimeEnvironment;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.internal.ads.MobileAdsSettingManager;
import com.welsanix.myvideohd.R;
import com.welsanix.myvideohd.activity.ChatApp;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import app.hub.AdConfigLoader;

@RunWith(RobolectricTestRunner.class)
public class AdConfigLoaderTest {
    /**
     * Every key the loader reads from the single "message" entry. response() fills each one with
     * "id_" plus the key, except keys ending in "count", which take the count argument.
     */
    static final String[] KEYS = {"admob_banner", "admob_banner1", "admob_banner2", "admob_banner3",
            "admob_banner4", "admob_inter", "admob_inter1", "admob_inter2", "admob_inter3", "admob_inter4",
            "admob_native", "admob_native1", "admob_native2", "admob_native3", "admob_native4",
            "admob_reward", "admob_intervid", "admob_open", "fb_banner", "fb_banner1", "fb_banner2",
            "fb_banner3", "fb_banner4", "fb_inter", "fb_inter1", "fb_inter2", "fb_inter3", "fb_inter4",
            "fb_native", "fb_native1", "fb_native2", "fb_native3", "fb_native4", "fb_reward",
            "fb_intervid", "web_link", "fb_nativebanner", "isupdate", "startapp", "show_ads",
            "loadersec", "fb_count", "admob_count"};

    ChatApp app;
    Activity activity;

    @Before
    public void setUp() {
        // Every ad load from either network finds no fill, so only the fallback paths can show.
        AudienceNetworkAds.setTestFill(false);
        MobileAdsSettingManager.setTestFill(false);
        // Empties the six static id lists so that each test's size checks see only what that
        // test's responses added.
        for (List<String> list : Arrays.asList(AdConfig.googleBannerIds, AdConfig.googleInterstitialIds, AdConfig.googleAdUnitIds,
                AdConfig.facebookBannerIds, AdConfig.facebookInterstitialIds, AdConfig.facebookPlacementIds)) list.clear();
        // Reset to "0" because the second test expects fbBanner to stay "0" when the fb_banner key
        // is missing.
        AdConfig.fbBanner = "0";
        app = (ChatApp) RuntimeEnvironment.getApplication();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Builds {"message":[{...}]} with one entry holding every key except drop, and a null drop
     * removes none. For example, response("fb_banner", "5") omits fb_banner and gives fb_count and
     * admob_count "5". It then sets admob_intervid to a URL and loadersec to "3000", replacing
     * their "id_" values.
     */
    static String response(String drop, String count) throws Exception {
        JSONObject ad = new JSONObject();
        for (String key : KEYS) if (!key.equals(drop)) ad.put(key, key.endsWith("count") ? count : "id_" + key);
        ad.put("admob_intervid", "https://example.com/play");
        ad.put("loadersec", "3000");
        return new JSONObject().put("message", new org.json.JSONArray().put(ad)).toString();
    }

    @Test
    public void responseFillsConfigAndSetupAdsFillsListsThenSlotShowsFallback() throws Exception {
        // A full response with counts of "5". The asserts show loadersec parsed into
        // refreshDelayMillis as 3000 and the count parsed into showLimit as 5. The string fields
        // keep their ids as sent.
        new AdConfigLoader(app).onResponse(response(null, "5"));
        assertEquals("id_admob_banner", AdConfig.admobBanner);
        assertEquals("id_admob_open", AdConfig.appOpenAdId);
        assertEquals("id_isupdate", AdConfig.updateFlag);
        assertEquals(3000, AdConfig.refreshDelayMillis);
        assertEquals(5, AdConfig.showLimit);
        // Each id list takes its keys in order, with the unnumbered key first. So index 0 holds
        // the base key and index 4 holds the key ending in 4.
        assertEquals(Arrays.asList("id_admob_banner", "id_admob_banner1", "id_admob_banner2",
                "id_admob_banner3", "id_admob_banner4"), AdConfig.googleBannerIds);
        assertEquals("id_admob_inter4", AdConfig.googleInterstitialIds.get(4));
        assertEquals("id_admob_native", AdConfig.googleAdUnitIds.get(0));
        assertEquals("id_fb_banner2", AdConfig.facebookBannerIds.get(2));
        assertEquals("id_fb_inter3", AdConfig.facebookInterstitialIds.get(3));
        assertEquals("id_fb_native1", AdConfig.facebookPlacementIds.get(1));
        // Runs the posted main-looper work, including the ad preloads, which all fail with no fill
        // before the slot is shown.
        shadowOf(Looper.getMainLooper()).idle();

        // every preload found no fill: the native slot shows the house banner, whose click opens the URL
        FrameLayout google = new FrameLayout(activity);
        RelativeLayout wrapper = new RelativeLayout(activity), fallback = new RelativeLayout(activity);
        NativeAdLayout facebook = new NativeAdLayout(activity);
        // With no loaded native ad, the slot hides both the Google wrapper and the Facebook layout
        // and shows the fallback. The fallback's button opens admob_intervid in a VIEW intent.
        NativeAdManager.showNativeAd(activity, google, wrapper, facebook, fallback);
        assertEquals(View.VISIBLE, fallback.getVisibility());
        assertEquals(View.GONE, facebook.getVisibility());
        assertEquals(View.GONE, wrapper.getVisibility());
        fallback.findViewById(R.id.qbutton).performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/play", opened.getDataString());
        assertNotNull(fallback.findViewById(R.id.qmedia));
    }

    @Test
    public void missingKeyKeepsLaterFieldsAndBadNumberResetsLimits() throws Exception {
        // Dropping fb_banner leaves fbBanner at its reset value and leaves the Google banner list
        // empty. Yet appOpenAdId is still set, so the missing key does not stop that field from
        // loading.
        new AdConfigLoader(app).onResponse(response("fb_banner", "5"));
        assertEquals("id_admob_open", AdConfig.appOpenAdId);
        assertEquals("0", AdConfig.fbBanner);
        assertEquals(0, AdConfig.googleBannerIds.size());

        // A count of "many" cannot be parsed. As a result refreshDelayMillis is 2000 rather than
        // the 3000 sent, both limits become 20, and the banner list still gets its five ids.
        new AdConfigLoader(app).onResponse(response(null, "many"));
        assertEquals(2000, AdConfig.refreshDelayMillis);
        assertEquals(20, AdConfig.defaultShowLimit);
        assertEquals(20, AdConfig.showLimit);
        assertEquals(5, AdConfig.googleBannerIds.size());
    }
}
