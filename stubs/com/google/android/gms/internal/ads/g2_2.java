// Stand-in for the Google Mobile Ads SDK's ad view overlay (obfuscated as internal.ads.g2_2), which
// is not rebuilt here: d() finishes it, l marks it finished.
package com.google.android.gms.internal.ads;

public abstract class g2_2 {
    public boolean l;

    public abstract void d();
}
