// Stand-in for the Google Mobile Ads SDK's scheduler, which is not rebuilt here: the executor the
// SDK runs its background work on.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class SchedulerService {
    public final Executor executor;

    public SchedulerService(Executor executor) {
        this.executor = executor;
    }
}
