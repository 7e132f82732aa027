// Stand-in for the Google Mobile Ads SDK's signal source, which is not rebuilt here: a request
// config with the component and extra that a signal task reads.
package com.google.android.gms.internal.ads;

public final class SignalSourceBundle {
    public final RequestConfig requestConfig;
    public final Object component;
    public final Object extra;

    public SignalSourceBundle(RequestConfig requestConfig, Object component, Object extra) {
        this.requestConfig = requestConfig;
        this.component = component;
        this.extra = extra;
    }
}
