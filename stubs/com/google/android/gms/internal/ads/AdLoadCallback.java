// Stand-in for the Google Mobile Ads SDK's ad load callback, which is not rebuilt here: holds the
// listener that a failed load is reported to, if one is attached.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class AdLoadCallback {
    public Listener listener;

    public interface Listener {
        void onAdFailedToLoad(int errorCode) throws RemoteException;
    }
}
