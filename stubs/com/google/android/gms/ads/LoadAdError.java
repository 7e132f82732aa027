// Stand-in for the Google Mobile Ads SDK's LoadAdError: why a load failed.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public static final LoadAdError NO_FILL = new LoadAdError(3, "No fill.");

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
