// Stand-in for the Google Mobile Ads SDK's remote call, which is not rebuilt here: the work a
// SwitchRunnable kind runs.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface RemoteCallTask {
    void invoke() throws RemoteException;
}
