// Stand-in for the Google Mobile Ads SDK's SDK info, which is not rebuilt here: the SDK version
// text given to adapters.
package com.google.android.gms.internal.ads;

public final class SdkInfo {
    public final String info;

    public SdkInfo(String info) {
        this.info = info;
    }
}
