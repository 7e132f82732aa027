// Stand-in for the Google Mobile Ads SDK's future helpers (obfuscated package futures), which are
// not rebuilt here: a failed future is logged under the name of its task.
package futures;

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
