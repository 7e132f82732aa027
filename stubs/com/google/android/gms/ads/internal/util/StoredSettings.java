// Stand-in for the Google Mobile Ads SDK's stored settings, which are not rebuilt here. They live
// in memory: lock guards them; the stored fingerprint (set by setFingerprint), the check flag and
// value (set by setCheckEnabled and setCheckValue), the vertical fingerprint, the content fetch
// thread, and whether fingerprints and vertical fingerprints are left out.
package com.google.android.gms.ads.internal.util;

import com.google.android.gms.internal.ads.ContentFetchThread;

public final class StoredSettings {
    public final Object lock = new Object();
    public String fingerprint;
    public boolean checkEnabled;
    public String checkValue = "";
    public ContentFetchThread fetcher;
    public boolean fingerprintDisabled;
    public boolean verticalFingerprintDisabled;
    private String verticalFingerprint = "";

    // The settings are in memory, so there is no load to wait for before a read.
    public void awaitLoaded() {
    }

    public void setCheckEnabled(boolean enabled) {
        synchronized (lock) {
            checkEnabled = enabled;
        }
    }

    public void setCheckValue(String value) {
        synchronized (lock) {
            checkValue = value;
        }
    }

    public ContentFetchThread getContentFetchThread() {
        return fetcher;
    }

    public boolean isFingerprintDisabled() {
        return fingerprintDisabled;
    }

    public boolean isVerticalFingerprintDisabled() {
        return verticalFingerprintDisabled;
    }

    public void setFingerprint(String fingerprint) {
        synchronized (lock) {
            this.fingerprint = fingerprint;
        }
    }

    public void setVerticalFingerprint(String fingerprint) {
        synchronized (lock) {
            verticalFingerprint = fingerprint;
        }
    }

    public String getVerticalFingerprint() {
        synchronized (lock) {
            return verticalFingerprint;
        }
    }
}
