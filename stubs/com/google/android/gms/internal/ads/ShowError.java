// Stand-in for the Google Mobile Ads SDK's show error, which is not rebuilt here: why showing an ad
// failed.
package com.google.android.gms.internal.ads;

public final class ShowError {
    public final String message;

    public ShowError(String message) {
        this.message = message;
    }
}
