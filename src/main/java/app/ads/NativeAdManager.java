package app.ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.NativeAdLayout;

/**
 * Google first: the Google native ad, then a loaded Facebook ad of NativeAdHelper, else the
 * fallback banner. Binding and loading are NativeAdHelper's.
 */
public class NativeAdManager {
    // Set by NativeAdListener2, cleared by NativeAdCallback; NativeAdHelper reads it too.
    public static com.google.android.gms.ads.nativead.NativeAd googleNativeAd;

    public static void showNativeAd(final Context context, FrameLayout googleAdContainer, RelativeLayout googleAdWrapper, NativeAdLayout facebookContainer, RelativeLayout fallbackBanner) {
        if (googleNativeAd != null) {
            NativeAdHelper.showGoogleNativeAd(context, googleAdContainer, googleAdWrapper, facebookContainer, fallbackBanner);
        } else if (NativeAdHelper.facebookNativeAd != null && NativeAdHelper.facebookNativeAd.isAdLoaded()) {
            NativeAdHelper.showFacebookNativeAd(context, googleAdContainer, googleAdWrapper, facebookContainer, fallbackBanner);
        } else {
            fallbackBanner.setVisibility(View.VISIBLE);
            facebookContainer.setVisibility(View.GONE);
            googleAdWrapper.setVisibility(View.GONE);
            NativeAdHelper.showFallbackBanner(context, fallbackBanner);
        }
        new android.os.Handler().postDelayed(() -> loadNativeAd(context), AdConfig.refreshDelayMillis);
    }

    public static void loadNativeAd(Context context) {
        NativeAdHelper.loadGoogleNativeAd(context);
    }
}
