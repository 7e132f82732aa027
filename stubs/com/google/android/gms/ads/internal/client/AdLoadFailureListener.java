// Stand-in for the Google Mobile Ads SDK's load failure listener, which is not rebuilt here: told
// of a load error.
package com.google.android.gms.ads.internal.client;

public interface AdLoadFailureListener {
    void onAdFailedToLoad(AdLoadError error);
}
