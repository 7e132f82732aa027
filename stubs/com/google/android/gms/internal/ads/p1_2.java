// Stand-in for the Google Mobile Ads SDK's ad error factory (obfuscated as internal.ads.p1_2),
// which is not rebuilt here: f builds a load error from a code, a message and a cause.
package com.google.android.gms.internal.ads;

import adsdk.AdLoadError;

public final class p1_2 {
    public static AdLoadError f(int code, String message, AdLoadError cause) {
        return new AdLoadError(code, message, cause);
    }
}
