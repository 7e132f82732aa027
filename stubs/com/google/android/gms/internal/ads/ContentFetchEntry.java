// Stand-in for the Google Mobile Ads SDK's content fetch entry, which is not rebuilt here: its
// priority (changed under lock) and its three fingerprints.
package com.google.android.gms.internal.ads;

public final class ContentFetchEntry {
    public final Object lock = new Object();
    public int priority;
    public final String fingerprint;
    public final String altFingerprint;
    public final String verticalFingerprint;

    public ContentFetchEntry(int priority, String fingerprint, String altFingerprint, String verticalFingerprint) {
        this.priority = priority;
        this.fingerprint = fingerprint;
        this.altFingerprint = altFingerprint;
        this.verticalFingerprint = verticalFingerprint;
    }
}
