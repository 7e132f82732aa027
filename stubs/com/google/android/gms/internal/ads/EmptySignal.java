// Stand-in for the Google Mobile Ads SDK's empty signal, which is not rebuilt here: the request
// names no entries.
package com.google.android.gms.internal.ads;

public final class EmptySignal {
    public static final EmptySignal INSTANCE = new EmptySignal();

    private EmptySignal() {
    }
}
