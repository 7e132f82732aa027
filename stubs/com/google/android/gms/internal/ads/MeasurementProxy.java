// Stand-in for the Google Mobile Ads SDK's measurement proxy, which is not rebuilt here: the app
// measurement it asks for the app id's origin.
package com.google.android.gms.internal.ads;

public interface MeasurementProxy {
    String getAppIdOrigin();
}
