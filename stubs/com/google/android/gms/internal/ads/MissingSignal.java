// Stand-in for the Google Mobile Ads SDK's missing signal, which is not rebuilt here: the request
// has no entry list.
package com.google.android.gms.internal.ads;

public final class MissingSignal {
    public static final MissingSignal INSTANCE = new MissingSignal();

    private MissingSignal() {
    }
}
