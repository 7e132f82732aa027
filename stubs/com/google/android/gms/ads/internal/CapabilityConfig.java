// Stand-in for the Google Mobile Ads SDK's mediation capability settings, which are not rebuilt
// here: e_2 takes one and keeps nothing of it.
package com.google.android.gms.ads.internal;

public final class CapabilityConfig {
}
