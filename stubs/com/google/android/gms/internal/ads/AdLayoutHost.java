// Stand-in for the Google Mobile Ads SDK's ad layout host, which is not rebuilt here: the frame
// that may get the spacer view.
package com.google.android.gms.internal.ads;

import android.view.View;
import android.widget.FrameLayout;

public final class AdLayoutHost {
    public final FrameLayout frame;
    public View spacer;

    public AdLayoutHost(FrameLayout frame) {
        this.frame = frame;
    }
}
