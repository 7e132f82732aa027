// Stand-in for the Google Mobile Ads SDK's show call tracker, which is not rebuilt here: waits for
// a show call to succeed; told of an error, and marked when the wait timed out.
package com.google.android.gms.internal.ads;

public abstract class ShowCallTracker {
    public boolean timedOut;

    public abstract void onError(ShowError error);
}
