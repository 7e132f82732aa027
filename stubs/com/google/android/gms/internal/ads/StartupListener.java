// Stand-in for the Google Mobile Ads SDK's listener that start-up hands to the settings service,
// which is not rebuilt here.
package com.google.android.gms.internal.ads;

public class StartupListener {
    public StartupListener(MobileAdsSettingManager manager) {
    }
}
