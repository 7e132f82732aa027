// Stand-in for the Google Mobile Ads SDK's listener host, which is not rebuilt here:
// notifyListeners applies an action to each of its listeners.
package com.google.android.gms.internal.ads;

import java.util.List;

public class ListenerHost<L> {
    private final List<L> listeners;

    public ListenerHost(List<L> listeners) {
        this.listeners = listeners;
    }

    public final void notifyListeners(ListenerAction<L> action) {
        for (L listener : listeners) {
            action.apply(listener);
        }
    }
}
