// Stand-in for the Google Mobile Ads SDK's status event sink, which is not rebuilt here: takes
// status events.
package com.google.android.gms.internal.ads;

public interface EventSink {
    void dispatch(StatusEvent event);
}
