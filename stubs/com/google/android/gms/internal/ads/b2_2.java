// Stand-in for the Google Mobile Ads SDK's ad web view client (obfuscated as internal.ads.b2_2),
// which is not rebuilt here: h0 runs the work the client was given.
package com.google.android.gms.internal.ads;

public abstract class b2_2 implements Runnable {
    public static void h0(b2_2 client) {
        client.run();
    }
}
