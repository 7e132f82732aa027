// Stand-in for the Google Mobile Ads SDK's periodic flush (obfuscated package m4), which is not
// rebuilt here: the work a SwitchRunnable kind runs.
package m4;

public interface PeriodicFlush {
    void flush();
}
