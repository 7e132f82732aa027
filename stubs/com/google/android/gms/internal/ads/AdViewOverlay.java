// Stand-in for the Google Mobile Ads SDK's ad view overlay, which is not rebuilt here: finish()
// finishes it, finished marks it finished.
package com.google.android.gms.internal.ads;

public abstract class AdViewOverlay {
    public boolean finished;

    public abstract void finish();
}
