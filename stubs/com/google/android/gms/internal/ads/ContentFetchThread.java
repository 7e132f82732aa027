// Stand-in for the Google Mobile Ads SDK's content fetch thread, which is not rebuilt here: paused
// while paused is set (waiters on pauseLock), its queue, and whether a lone entry is consumed when
// taken.
package com.google.android.gms.internal.ads;

public final class ContentFetchThread {
    public boolean paused;
    public final Object pauseLock = new Object();
    public final ContentFetchQueue queue;
    public final boolean consumeLoneEntry;

    public ContentFetchThread(ContentFetchQueue queue, boolean consumeLoneEntry) {
        this.queue = queue;
        this.consumeLoneEntry = consumeLoneEntry;
    }
}
