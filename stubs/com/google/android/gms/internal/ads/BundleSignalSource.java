// Stand-in for the Google Mobile Ads SDK's bundle signal source, which is not rebuilt here: the
// bundle it hands on.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public final class BundleSignalSource {
    public final Bundle bundle;

    public BundleSignalSource(Bundle bundle) {
        this.bundle = bundle;
    }
}
