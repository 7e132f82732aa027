// Stand-in for the Google Mobile Ads SDK's callback host (obfuscated as internal.ads.d4_2), which
// is not rebuilt here: its callback runs on the executor its owner gives.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class d4_2 {
    public final Owner d;
    public final Runnable callback;

    public d4_2(Owner d, Runnable callback) {
        this.d = d;
        this.callback = callback;
    }

    public interface Owner {
        Executor f();
    }
}
