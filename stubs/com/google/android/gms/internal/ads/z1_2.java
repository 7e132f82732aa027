// Stand-in for the Google Mobile Ads SDK's overlay host (obfuscated as internal.ads.z1_2), which is
// not rebuilt here: d.X() tells its owner the overlay goes, d.G() gives the overlay shown, if any.
package com.google.android.gms.internal.ads;

import p3.AdOverlay;

public final class z1_2 {
    public final Owner d;

    public z1_2(Owner d) {
        this.d = d;
    }

    public interface Owner {
        void X();

        AdOverlay G();
    }
}
