// Stand-in for the Google Mobile Ads SDK's network signal source, which is not rebuilt here: the
// context whose network it reads.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class NetworkSignalSource {
    public final Context context;

    public NetworkSignalSource(Context context) {
        this.context = context;
    }
}
