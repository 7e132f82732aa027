// Stand-in for the Google Mobile Ads SDK's MobileAdsSettingManager, which is not rebuilt here.
// getInstance() is the shared manager: listeners are its queued start-up listeners, lock its lock,
// service the settings service (set by ensureService(context)), initializing/initialized whether
// start-up runs or has finished, requestConfiguration the request configuration,
// initializationStatus the status built for listeners; getVersionString() is the SDK version. Every
// Google stand-in load reports no fill unless a test calls setTestFill(true).
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.ArrayList;
import java.util.List;

public class MobileAdsSettingManager {
    private static MobileAdsSettingManager manager;
    private static boolean fill;

    public final List<OnInitializationCompleteListener> listeners = new ArrayList<>();
    public final Object lock = new Object();
    public Service service;
    public boolean initializing;
    public boolean initialized;
    public final Object requestConfiguration = new Object();
    public SdkInitializationStatus initializationStatus;

    public static MobileAdsSettingManager getInstance() {
        if (manager == null) manager = new MobileAdsSettingManager();
        return manager;
    }

    public static void setTestFill(boolean fill) {
        MobileAdsSettingManager.fill = fill;
    }

    public static boolean testFill() {
        return fill;
    }

    public String getVersionString() {
        return "23.6.1";
    }

    public InitializationStatus getInitializationStatus() {
        return initializationStatus;
    }

    public void ensureService(Context context) {
        if (service == null) service = new Service();
    }

    public static class Service {
        public void setInitializationListener(StartupListener listener) throws RemoteException {
        }

        public void setAdapterFactory(AdapterFactory adapterFactory) throws RemoteException {
        }

        public void initialize() throws RemoteException {
        }

        public void registerApp(String appId, IObjectWrapper wrapper) throws RemoteException {
        }
    }
}
