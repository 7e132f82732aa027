// Stand-in for the Google Mobile Ads SDK's task that hands the manager's initialization status to
// an initialization listener, which is not rebuilt here.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class InitializationStatusTask implements Runnable {
    private final MobileAdsSettingManager manager;
    private final OnInitializationCompleteListener listener;

    public InitializationStatusTask(MobileAdsSettingManager manager, OnInitializationCompleteListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onInitializationComplete(manager.initializationStatus);
    }
}
