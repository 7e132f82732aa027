// Stand-in for the Google Mobile Ads SDK's ad event listener host, which is not rebuilt here: a
// ListenerHost over ad event listeners.
package com.google.android.gms.internal.ads;

import java.util.List;

public final class AdEventListenerHost extends ListenerHost<AdEventListener> {
    public AdEventListenerHost(List<AdEventListener> listeners) {
        super(listeners);
    }
}
