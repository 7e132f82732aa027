// Stand-in for the Google Mobile Ads SDK's scheduled cleanup (obfuscated package m4), which is not
// rebuilt here: the work a SwitchRunnable kind runs.
package m4;

public interface ScheduledCleanup {
    void execute();
}
