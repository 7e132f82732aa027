// Stand-in for the Google Mobile Ads SDK's ad view host, which is not rebuilt here: holds the
// wrapper of the ad view it shows.
package com.google.android.gms.internal.ads;

public final class AdViewHost {
    public final AdViewWrapper wrapper;

    public AdViewHost(AdViewWrapper wrapper) {
        this.wrapper = wrapper;
    }
}
