// Stand-in for the Google Mobile Ads SDK's AdapterStatus: an adapter's description and latency.
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    String getDescription();

    int getLatency();
}
