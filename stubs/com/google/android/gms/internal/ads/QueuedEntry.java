// Stand-in for a Google Mobile Ads SDK queue entry, which is not rebuilt here: SwitchRunnable's
// kind 4 takes one and does nothing with it.
package com.google.android.gms.internal.ads;

public final class QueuedEntry {
}
