// Stand-in for the Google Mobile Ads SDK's queued request, which is not rebuilt here: the work a
// SwitchRunnable kind runs.
package com.google.android.gms.internal.ads;

public interface QueuedRequest {
    void process();
}
