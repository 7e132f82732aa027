/*
 * Holds the ad settings as public static mutable fields that default to "0", the lists of ad ids,
 * and one helper that attaches a browser-opening click listener to a layout. NativeAdHelper reads
 * several of these directly: showLimit caps how often each network's native ad is shown,
 * refreshDelayMillis times the next load, clickUrl is the target of every fallback-banner click,
 * and facebookPlacementIds and googleAdUnitIds are walked in turn by the two load methods. Because
 * the fields are static, every screen and helper sees and changes the same values.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.ArrayList;

public class AdConfig {
    public static String configA = "0";
    public static String configB = "0";
    public static String configC = "0";
    public static String configD = "0";
    public static String configE = "0";
    public static String configF = "0";
    public static String configG = "0";
    public static String configH = "0";
    public static String videoSource = "0";
    public static String loadingDialogFlag = "0";
    public static int defaultShowLimit = 20;
    /**
     * NativeAdHelper shows an ad only while showLimit >= its show count. The counts start at 1, so
     * 20 allows at most 20 shows per network, and lowering it stops native ads early.
     */
    public static int showLimit = 20;
    public static String configM = "gth";
    public static String configN = "1";
    public static String configO = "";
    /**
     * This value is never opened as it stands. Each click passes it through AesCipher.decrypt
     * first, both here and in NativeAdHelper.showFallbackBanner, so it must hold text that decrypt
     * accepts.
     */
    public static String clickUrl = "123";
    public static boolean isEnabled = false;
    public static String configR = "";
    /**
     * The delay in milliseconds between NativeAdHelper.showNativeAd and the next loadNativeAd it
     * schedules.
     */
    public static long refreshDelayMillis = 2000;
    public static String configLowerA = "0";
    public static String configLowerB = "0";
    public static String configLowerC = "0";
    public static String configLowerD = "0";
    public static String configLowerE = "0";
    public static String configLowerF = "0";
    public static String configLowerG = "0";
    public static String configLowerH = "0";
    public static String configLowerI = "0";
    public static String configLowerJ = "0";
    public static String configLowerK = "0";
    public static String configLowerL = "0";
    public static String configLowerM = "0";
    public static String configLowerN = "0";
    public static String configLowerO = "0";
    public static String configLowerP = "0";
    public static String houseBannerFlag = "0";
    public static String adNetworkOrder = "0";
    public static String configLowerS = "0";
    public static String configLowerT = "0";
    public static String configLowerU = "0";
    public static String configLowerV = "0";
    public static String configLowerW = "0";
    public static String configLowerX = "0";
    public static String configLowerY = "0";
    public static String configLowerZ = "0";
    // Set from the config response by AdConfigLoader; setupAds puts the ids into the lists below
    public static String admobBanner = "0";
    public static String admobBanner1 = "0";
    public static String admobBanner2 = "0";
    public static String admobBanner3 = "0";
    public static String admobBanner4 = "0";
    public static String admobInter = "0";
    public static String admobInter1 = "0";
    public static String admobInter2 = "0";
    public static String admobInter3 = "0";
    public static String admobInter4 = "0";
    public static String admobNative = "0";
    public static String admobNative1 = "0";
    public static String admobNative2 = "0";
    public static String admobNative3 = "0";
    public static String admobNative4 = "0";
    public static String admobReward = "0";
    public static String appOpenAdId = "0";
    public static String fbBanner = "0";
    public static String fbBanner1 = "0";
    public static String fbBanner2 = "0";
    public static String fbBanner3 = "0";
    public static String fbBanner4 = "0";
    public static String fbInter = "0";
    public static String fbInter1 = "0";
    public static String fbInter2 = "0";
    public static String fbInter3 = "0";
    public static String fbInter4 = "0";
    public static String fbNative = "0";
    public static String fbNative1 = "0";
    public static String fbNative2 = "0";
    public static String fbNative3 = "0";
    public static String fbNative4 = "0";
    public static String fbReward = "0";
    public static String fbInterVid = "0";
    public static String webLink = "0";
    public static String fbNativeBanner = "0";
    public static String updateFlag = "0";
    public static String startApp = "0";
    public static String showAds = "0";
    public static String configUrl = "0";
    // Read by the screens, set by nothing
    public static String adMode = "0";
    public static String adNetwork = "0";
    public static String adNetworkFlag = "0";
    public static String adProvider = "0";
    public static String screenAdMode = "0";
    public static String loadingAdFlag = "0";
    public static String exitAdFlag = "0";
    public static String showAdFlag = "0";
    public static String interstitialFlag = "0";
    public static String nativeAdFlag = "0";
    public static String openAdFlag = "0";
    public static String updateUrl = "0";
    public static String privacyUrl = "0";
    /**
     * loadGoogleNativeAd walks googleAdUnitIds and loadNativeAd walks facebookPlacementIds, each
     * with its own index. An empty list makes the load use "0" as its id.
     */
    public static ArrayList<String> googleBannerIds = new ArrayList<>();
    public static ArrayList<String> googleInterstitialIds = new ArrayList<>();
    public static ArrayList<String> googleAdUnitIds = new ArrayList<>();
    public static ArrayList<String> facebookBannerIds = new ArrayList<>();
    public static ArrayList<String> facebookInterstitialIds = new ArrayList<>();
    public static ArrayList<String> facebookPlacementIds = new ArrayList<>();
    public static String videoApiUrl = "0";
    public static String videoDataUrl = "0";

    /**
     * Sets a click listener for the RelativeLayout that opens the decrypted clickUrl,
     * in Chrome if possible, else in any browser.
     *
     * @param context        The context used to start the activity.
     * @param fallbackBanner The RelativeLayout to attach the click listener to.
     */
    public static void setChromeClickListener(Context context, RelativeLayout fallbackBanner) {
        // setOnClickListener replaces any listener the layout already had, so calling this twice
        // keeps only the last one.
        fallbackBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Decryption sits inside the try, so an exception from decrypt lands in the
                // fallback path just like a missing browser does.
                try {
                    // Attempt to open with Chrome first
                    String url = AesCipher.decrypt(clickUrl);
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    // The context may not be an Activity, and starting an activity from a
                    // non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // setPackage limits the intent to com.android.chrome. If that package is
                    // absent, startActivity throws ActivityNotFoundException, which selects the
                    // second attempt.
                    i.setPackage("com.android.chrome");
                    context.startActivity(i);
                } catch (Exception e) {
                    try {
                        // Fallback to opening with any browser
                        String url = AesCipher.decrypt(clickUrl);
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // Without a package, the system resolves ACTION_VIEW to any installed
                        // handler or lets the user choose one.
                        context.startActivity(i);
                    } catch (Exception ex) {
                        // When both attempts fail, the click only prints the stack trace and the
                        // user sees nothing happen.
                        ex.printStackTrace();
                    }
                }
            }
        });
    }
}
