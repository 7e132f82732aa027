// Stand-in for the Google Mobile Ads SDK's ad layout host (obfuscated as internal.ads.w2_2), which
// is not rebuilt here: the frame f that may get the spacer view i.
package com.google.android.gms.internal.ads;

import android.view.View;
import android.widget.FrameLayout;

public final class w2_2 {
    public final FrameLayout f;
    public View i;

    public w2_2(FrameLayout f) {
        this.f = f;
    }
}
