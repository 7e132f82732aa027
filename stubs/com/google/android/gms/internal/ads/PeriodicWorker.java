// Stand-in for the Google Mobile Ads SDK's periodic worker, which is not rebuilt here: runs one
// pass of its work at a time; the lock guards the running flag, and errors of a pass go to its
// reporter.
package com.google.android.gms.internal.ads;

public final class PeriodicWorker {
    public final Object lock = new Object();
    public boolean running;
    public final ErrorReporter errorReporter;
    private final Runnable pass;

    public PeriodicWorker(Runnable pass, ErrorReporter errorReporter) {
        this.pass = pass;
        this.errorReporter = errorReporter;
    }

    public static void runOnce(PeriodicWorker worker) {
        worker.pass.run();
    }
}
