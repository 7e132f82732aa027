// Stand-in for the Google Mobile Ads SDK's ad event listener host (obfuscated as
// internal.ads.l2_2), which is not rebuilt here: an n2_2 over ad event listeners.
package com.google.android.gms.internal.ads;

import java.util.List;

import m4.AdEventListener;

public final class l2_2 extends n2_2<AdEventListener> {
    public l2_2(List<AdEventListener> listeners) {
        super(listeners);
    }
}
