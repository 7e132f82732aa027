// Stand-in for the Google Mobile Ads SDK's wrapper of an OnNativeAdLoadedListener (obfuscated m4.vy), which is not rebuilt here.
package m4;

import com.google.android.gms.ads.nativead.NativeAd;

public class vy {
    public final NativeAd.OnNativeAdLoadedListener a;

    public vy(NativeAd.OnNativeAdLoadedListener a) {
        this.a = a;
    }
}
