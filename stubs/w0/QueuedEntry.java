// Stand-in for a Google Mobile Ads SDK queue entry (obfuscated package w0), which is not rebuilt
// here: SwitchRunnable's kind 4 takes one and does nothing with it.
package w0;

public final class QueuedEntry {
}
