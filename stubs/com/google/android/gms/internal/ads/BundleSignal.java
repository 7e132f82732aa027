// Stand-in for the Google Mobile Ads SDK's bundle signal, which is not rebuilt here: a bundle of
// request extras and the kind of signal it is.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public final class BundleSignal {
    public final Bundle bundle;
    public final int type;

    public BundleSignal(Bundle bundle, int type) {
        this.bundle = bundle;
        this.type = type;
    }
}
