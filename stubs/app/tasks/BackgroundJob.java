// Stand-in for the Google Mobile Ads SDK's background job, which is not rebuilt here: the work that
// SwitchRunnable's kind 0 runs.
package app.tasks;

public interface BackgroundJob {
    void execute();
}
