// Stand-in for the Google Mobile Ads SDK's call that starts an AdLoader builder, which is not
// rebuilt here: create gives the builder.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class AdLoaderBuilderCall {
    public AdLoaderBuilderCall(ClientBroker broker, Context context, String adUnitId, AdapterFactory adapterFactory) {
    }

    public NativeAdLoaderBuilder create(Context context, boolean unused) {
        return new NativeAdLoaderBuilder();
    }
}
