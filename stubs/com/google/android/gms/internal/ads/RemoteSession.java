// Stand-in for the Google Mobile Ads SDK's remote session, which is not rebuilt here: holds the
// binder of a remote service, if bound.
package com.google.android.gms.internal.ads;

public final class RemoteSession {
    public Binder binder;

    public interface Binder {
        void release();
    }
}
