// Stand-in for the Google Mobile Ads SDK's task that hands the built status g to an initialization listener (obfuscated m4.l2_2), which is not rebuilt here.
package m4;

import com.google.android.gms.internal.ads.c0_2;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class l2_2 implements Runnable {
    private final c0_2 manager;
    private final OnInitializationCompleteListener listener;

    public l2_2(c0_2 manager, OnInitializationCompleteListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onInitializationComplete(manager.g);
    }
}
