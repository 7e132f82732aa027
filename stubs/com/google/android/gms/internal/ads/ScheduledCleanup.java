// Stand-in for the Google Mobile Ads SDK's scheduled cleanup, which is not rebuilt here: the work a
// SwitchRunnable kind runs.
package com.google.android.gms.internal.ads;

public interface ScheduledCleanup {
    void execute();
}
