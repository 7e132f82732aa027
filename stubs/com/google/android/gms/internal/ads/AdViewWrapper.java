// Stand-in for the Google Mobile Ads SDK's ad view wrapper, which is not rebuilt here: holds the ad
// view's overlay.
package com.google.android.gms.internal.ads;

public final class AdViewWrapper {
    public final AdViewOverlay overlay;

    public AdViewWrapper(AdViewOverlay overlay) {
        this.overlay = overlay;
    }
}
