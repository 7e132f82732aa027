// Stand-in for the Google Mobile Ads SDK's initialization status, which is not rebuilt here: kind 6
// with the settings manager as payload.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;

public class SdkInitializationStatus implements InitializationStatus {
    public final int kind;
    public final Object payload;

    public SdkInitializationStatus(MobileAdsSettingManager manager) {
        this.kind = 6;
        this.payload = manager;
    }
}
