// Stand-in for the Google Mobile Ads SDK's AdLoader, which is not rebuilt here: the request factory
// that builds what is sent, the context, and the loader that loads it.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.NativeAdLoader;
import com.google.android.gms.internal.ads.RequestParcelFactory;

public class AdLoader {
    public final RequestParcelFactory requestFactory;
    public final Context context;
    public final NativeAdLoader loader;

    public AdLoader(Context context, NativeAdLoader loader, RequestParcelFactory requestFactory) {
        this.context = context;
        this.loader = loader;
        this.requestFactory = requestFactory;
    }
}
