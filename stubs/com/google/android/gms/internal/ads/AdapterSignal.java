// Stand-in for the Google Mobile Ads SDK's adapter signal, which is not rebuilt here: the context,
// signal config and SDK info an adapter gets.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class AdapterSignal {
    public final Context context;
    public final SignalConfig config;
    public final String info;

    public AdapterSignal(Context context, SignalConfig config, String info) {
        this.context = context;
        this.config = config;
        this.info = info;
    }
}
