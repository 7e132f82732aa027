// Stand-in for the Google Mobile Ads SDK's interstitial ad loader (obfuscated as
// internal.ads.n4_2), which is not rebuilt here: reports a failed load to its listener.
package com.google.android.gms.internal.ads;

import adsdk.AdLoadFailureListener;

public final class n4_2 {
    public final AdLoadFailureListener d;

    public n4_2(AdLoadFailureListener d) {
        this.d = d;
    }
}
