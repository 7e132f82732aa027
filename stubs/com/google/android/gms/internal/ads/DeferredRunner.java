// Stand-in for the Google Mobile Ads SDK's deferred callback runner, which is not rebuilt here: run
// on the host's executor, it runs the host's callback.
package com.google.android.gms.internal.ads;

public final class DeferredRunner implements Runnable {
    private final CallbackHost host;

    public DeferredRunner(CallbackHost host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.callback.run();
    }
}
