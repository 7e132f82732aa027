// Stand-in for the Google Mobile Ads SDK's content fetch thread (obfuscated as internal.ads.m_2),
// which is not rebuilt here: paused while e is set (waiters on f), its queue g, and s whether a
// lone entry is consumed when taken.
package com.google.android.gms.internal.ads;

public final class m_2 {
    public boolean e;
    public final Object f = new Object();
    public final j_2 g;
    public final boolean s;

    public m_2(j_2 g, boolean s) {
        this.g = g;
        this.s = s;
    }
}
