// Stand-in for the Google Mobile Ads SDK's ad load receiver, which is not rebuilt here: told that a
// load failed.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.client.AdLoadError;

public interface AdEventReceiver {
    void onAdLoadFailed(AdLoadError error);
}
