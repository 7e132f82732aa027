// Stand-in for the Google Mobile Ads SDK's app open ad loader (obfuscated as internal.ads.y3_2),
// which is not rebuilt here: its request d holds the receiver g of load events.
package com.google.android.gms.internal.ads;

import m4.AdEventReceiver;

public final class y3_2 {
    public final Request d;

    public y3_2(Request d) {
        this.d = d;
    }

    public static final class Request {
        public final Object g;

        public Request(AdEventReceiver g) {
            this.g = g;
        }
    }
}
