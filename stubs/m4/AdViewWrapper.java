// Stand-in for the Google Mobile Ads SDK's ad view wrapper (obfuscated package m4), which is not
// rebuilt here: holds the ad view's overlay.
package m4;

import com.google.android.gms.internal.ads.g2_2;

public final class AdViewWrapper {
    public final g2_2 overlay;

    public AdViewWrapper(g2_2 overlay) {
        this.overlay = overlay;
    }
}
