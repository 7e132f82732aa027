// Stand-in for the Google Mobile Ads SDK's content fetch entry (obfuscated as internal.ads.i_2),
// which is not rebuilt here: its priority n (changed under lock g) and its three fingerprints o, p
// and q.
package com.google.android.gms.internal.ads;

public final class i_2 {
    public final Object g = new Object();
    public int n;
    public final String o;
    public final String p;
    public final String q;

    public i_2(int n, String o, String p, String q) {
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
    }
}
