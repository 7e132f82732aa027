// Stand-in for the Google Mobile Ads SDK's internal logger, which is not rebuilt here: each call
// writes to Android's log under the SDK's tag.
package app.tasks;

import android.util.Log;

public final class AdLogger {
    private static final String TAG = "Ads";

    public static void logDebug(String message) {
        Log.d(TAG, message);
    }

    public static void logWarning(String message) {
        Log.w(TAG, message);
    }

    public static void logWarningWithCause(String message, Throwable cause) {
        Log.w(TAG, message, cause);
    }

    public static void logError(String message, Throwable cause) {
        Log.e(TAG, message, cause);
    }

    public static void logErrorWithCause(String message, Throwable cause) {
        Log.e(TAG, message, cause);
    }
}
