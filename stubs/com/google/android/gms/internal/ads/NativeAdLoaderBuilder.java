// Stand-in for the Google Mobile Ads SDK's remote AdLoader builder, which is not rebuilt here:
// setLoadedListener and setAdListener set the listeners, build() builds the loader.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class NativeAdLoaderBuilder {
    private final NativeAdListeners target = new NativeAdListeners();

    public void setLoadedListener(NativeAdLoadedListenerWrapper loadedListener) throws RemoteException {
        target.loaded = loadedListener;
    }

    public void setAdListener(AdListenerWrapper eventListener) throws RemoteException {
        target.events = eventListener;
    }

    public NativeAdLoader build() throws RemoteException {
        return new NativeAdLoader(target);
    }
}
