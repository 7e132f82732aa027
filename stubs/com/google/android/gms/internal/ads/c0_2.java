// Stand-in for the Google Mobile Ads SDK's MobileAdsSettingManager (obfuscated
// com.google.android.gms.internal.ads.c0_2), which is not rebuilt here. a() is the shared manager:
// a its queued start-up listeners, b its lock, c the settings service (set by d(context)), d/e
// start-up running/done, f the request configuration, g the status built for listeners, b() the
// SDK version. Every Google stand-in load reports no fill unless a test calls setTestFill(true).
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import k4.b_2;
import m4.id0;
import m4.jn;
import m4.kw;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class c0_2 {
    private static c0_2 manager;
    private static boolean fill;

    public final List<OnInitializationCompleteListener> a = new ArrayList<>();
    public final Object b = new Object();
    public Service c;
    public boolean d;
    public boolean e;
    public final Object f = new Object();
    public id0 g;

    public static c0_2 a() {
        if (manager == null) manager = new c0_2();
        return manager;
    }

    public static void setTestFill(boolean fill) {
        c0_2.fill = fill;
    }

    public static boolean testFill() {
        return fill;
    }

    public String b() {
        return "23.6.1";
    }

    public InitializationStatus c() {
        return g;
    }

    public void d(Context context) {
        if (c == null) c = new Service();
    }

    public static class Service {
        public void e2(jn listener) throws RemoteException {
        }

        public void k2(kw adapterFactory) throws RemoteException {
        }

        public void b() throws RemoteException {
        }

        public void g1(String appId, b_2<?> wrapper) throws RemoteException {
        }
    }
}
