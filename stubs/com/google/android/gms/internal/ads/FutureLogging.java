// Stand-in for the Google Mobile Ads SDK's future helpers, which are not rebuilt here: a failed
// future is logged under the name of its task.
package com.google.android.gms.internal.ads;

import java.util.concurrent.CompletableFuture;

import app.tasks.AdLogger;

public final class FutureLogging {
    public static void logFailure(CompletableFuture<?> future, String taskName) {
        future.whenComplete((value, error) -> {
            if (error != null) {
                AdLogger.logError("Task failed: " + taskName, error);
            }
        });
    }
}
