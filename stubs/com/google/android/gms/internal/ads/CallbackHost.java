// Stand-in for the Google Mobile Ads SDK's callback host, which is not rebuilt here: its callback
// runs on the executor its owner gives.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class CallbackHost {
    public final Owner owner;
    public final Runnable callback;

    public CallbackHost(Owner owner, Runnable callback) {
        this.owner = owner;
        this.callback = callback;
    }

    public interface Owner {
        Executor executor();
    }
}
