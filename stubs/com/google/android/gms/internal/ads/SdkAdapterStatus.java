// Stand-in for the Google Mobile Ads SDK's adapter status of the SDK itself, which is not rebuilt
// here.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.initialization.AdapterStatus;

public class SdkAdapterStatus implements AdapterStatus {
    @Override
    public String getDescription() {
        return "Google Mobile Ads SDK stand-in";
    }

    @Override
    public int getLatency() {
        return 0;
    }
}
