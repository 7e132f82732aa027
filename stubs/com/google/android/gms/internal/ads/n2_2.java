// Stand-in for the Google Mobile Ads SDK's listener host (obfuscated as internal.ads.n2_2), which
// is not rebuilt here: T applies an action to each of its listeners.
package com.google.android.gms.internal.ads;

import java.util.List;

import m4.ListenerAction;

public class n2_2<L> {
    private final List<L> listeners;

    public n2_2(List<L> listeners) {
        this.listeners = listeners;
    }

    public final void T(ListenerAction<L> action) {
        for (L listener : listeners) {
            action.apply(listener);
        }
    }
}
