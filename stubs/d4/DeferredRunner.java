// Stand-in for the Google Mobile Ads SDK's deferred callback runner (obfuscated package d4), which
// is not rebuilt here: run on the host's executor, it runs the host's callback.
package d4;

import com.google.android.gms.internal.ads.d4_2;

public final class DeferredRunner implements Runnable {
    private final d4_2 host;

    public DeferredRunner(d4_2 host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.callback.run();
    }
}
