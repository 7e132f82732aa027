// Stand-in for the Google Mobile Ads SDK's AdLoader, which is not rebuilt here: the request
// factory that builds what is sent, the context, and the loader that loads it.
package com.google.android.gms.ads;

import android.content.Context;

import m4.gk;
import m4.on;

public class AdLoader {
    public final gk requestFactory;
    public final Context context;
    public final on loader;

    public AdLoader(Context context, on loader, gk requestFactory) {
        this.context = context;
        this.loader = loader;
        this.requestFactory = requestFactory;
    }
}
