// Stand-in for the Google Mobile Ads SDK's listener action, which is not rebuilt here: what a
// listener host does to each of its listeners.
package com.google.android.gms.internal.ads;

public interface ListenerAction<L> {
    void apply(L listener);
}
