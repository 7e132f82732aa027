// Stand-in for the Google Mobile Ads SDK's wrapper of an OnNativeAdLoadedListener, which is not
// rebuilt here.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public class NativeAdLoadedListenerWrapper {
    public final NativeAd.OnNativeAdLoadedListener listener;

    public NativeAdLoadedListenerWrapper(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
