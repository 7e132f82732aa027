// Stand-in for the Google Mobile Ads SDK's app info signal, which is not rebuilt here: the app
// store name, ad unit activity, app id, app id origin and timeout.
package com.google.android.gms.internal.ads;

public final class AppInfoSignal {
    public final String appStoreName;
    public final String adUnitActivity;
    public final String appId;
    public final String appIdOrigin;
    public final Long timeoutMillis;

    public AppInfoSignal(String appStoreName, String adUnitActivity, String appId, String appIdOrigin, Long timeoutMillis) {
        this.appStoreName = appStoreName;
        this.adUnitActivity = adUnitActivity;
        this.appId = appId;
        this.appIdOrigin = appIdOrigin;
        this.timeoutMillis = timeoutMillis;
    }
}
