// Stand-in for the Google Mobile Ads SDK's ad event listener, which is not rebuilt here: told of an
// ad event.
package com.google.android.gms.internal.ads;

public interface AdEventListener {
    void onEvent();
}
