// Stand-in for the Google Mobile Ads SDK's NativeAd: its text assets, media content and star
// rating, and its OnNativeAdLoadedListener.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public abstract String getAdvertiser();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract Object getMediaContent();

    public abstract String getPrice();

    public abstract Double getStarRating();

    public abstract String getStore();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
