// Stand-in for the Google Mobile Ads SDK's ad error factory, which is not rebuilt here: create
// builds a load error from a code, a message and a cause.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.client.AdLoadError;

public final class AdErrors {
    public static AdLoadError create(int code, String message, AdLoadError cause) {
        return new AdLoadError(code, message, cause);
    }
}
