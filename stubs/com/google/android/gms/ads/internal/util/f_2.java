// Stand-in for the Google Mobile Ads SDK's stored settings (obfuscated as ads.internal.util.f_2),
// which are not rebuilt here. They live in memory: a is their lock, i the stored fingerprint (set
// by s), w and x the check flag and value (set by i and j), u/v the vertical fingerprint, q the
// content fetch thread, r and t whether fingerprints and vertical fingerprints are left out.
package com.google.android.gms.ads.internal.util;

import com.google.android.gms.internal.ads.m_2;

public final class f_2 {
    public final Object a = new Object();
    public String i;
    public boolean w;
    public String x = "";
    public m_2 fetcher;
    public boolean fingerprintDisabled;
    public boolean verticalFingerprintDisabled;
    private String verticalFingerprint = "";

    // The settings are in memory, so there is no load to wait for before a read.
    public void k() {
    }

    public void i(boolean enabled) {
        synchronized (a) {
            w = enabled;
        }
    }

    public void j(String value) {
        synchronized (a) {
            x = value;
        }
    }

    public m_2 q() {
        return fetcher;
    }

    public boolean r() {
        return fingerprintDisabled;
    }

    public boolean t() {
        return verticalFingerprintDisabled;
    }

    public void s(String fingerprint) {
        synchronized (a) {
            i = fingerprint;
        }
    }

    public void u(String fingerprint) {
        synchronized (a) {
            verticalFingerprint = fingerprint;
        }
    }

    public String v() {
        synchronized (a) {
            return verticalFingerprint;
        }
    }
}
