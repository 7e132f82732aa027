// Stand-in for the Google Mobile Ads SDK's app measurement wrapper (obfuscated as
// internal.ads.h1_2), which is not rebuilt here: e says whether measurement is on for a context, f,
// g and h read its app store name, ad unit activity and app id; d caches the app id's origin (under
// b), asked of the proxy in j when l(context) is true; a(method, ...) notes a failed proxy call.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

import app.tasks.AdLogger;
import m4.FlagRegistry;
import m4.Flags;
import m4.MeasurementProxy;

public abstract class h1_2 {
    public final Object b = new Object();
    public String d;
    public final AtomicReference<MeasurementProxy> j = new AtomicReference<>();

    public abstract boolean e(Context context);

    public abstract String f(Context context);

    public abstract String g(Context context);

    public abstract String h(Context context);

    public static boolean l(Context context) {
        return FlagRegistry.instance.values.get(Flags.measurementProxyEnabled).booleanValue();
    }

    public final void a(String method, boolean clearProxy) {
        AdLogger.logWarning("Invoke Firebase method " + method + " error.");
        if (clearProxy) {
            j.set(null);
        }
    }
}
