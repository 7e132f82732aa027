// Stand-in for the Google Mobile Ads SDK's ad load error, which is not rebuilt here: a code, a
// message and the error that caused it.
package com.google.android.gms.ads.internal.client;

public final class AdLoadError {
    public final int code;
    public final String message;
    public final AdLoadError cause;

    public AdLoadError(int code, String message, AdLoadError cause) {
        this.code = code;
        this.message = message;
        this.cause = cause;
    }
}
