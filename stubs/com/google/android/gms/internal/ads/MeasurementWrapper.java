// Stand-in for the Google Mobile Ads SDK's app measurement wrapper, which is not rebuilt here:
// isEnabled says whether measurement is on for a context; getAppStoreName, getAdUnitActivity and
// getAppId read its values; appIdOrigin caches the app id's origin (under originLock), asked of the
// proxy when useProxy(context) is true; logProxyError notes a failed proxy call.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

import app.tasks.AdLogger;

public abstract class MeasurementWrapper {
    public final Object originLock = new Object();
    public String appIdOrigin;
    public final AtomicReference<MeasurementProxy> proxy = new AtomicReference<>();

    public abstract boolean isEnabled(Context context);

    public abstract String getAppStoreName(Context context);

    public abstract String getAdUnitActivity(Context context);

    public abstract String getAppId(Context context);

    public static boolean useProxy(Context context) {
        return FlagRegistry.instance.values.get(Flags.measurementProxyEnabled).booleanValue();
    }

    public final void logProxyError(String method, boolean clearProxy) {
        AdLogger.logWarning("Invoke Firebase method " + method + " error.");
        if (clearProxy) {
            proxy.set(null);
        }
    }
}
