// Stand-in for the Google Mobile Ads SDK's rewarded ad loader, which is not rebuilt here: reports a
// failed load to its listener.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.client.AdLoadFailureListener;

public final class RewardedAdLoader {
    public final AdLoadFailureListener listener;

    public RewardedAdLoader(AdLoadFailureListener listener) {
        this.listener = listener;
    }
}
