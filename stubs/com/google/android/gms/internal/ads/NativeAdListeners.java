// Stand-in for the Google Mobile Ads SDK's native loader target, which is not rebuilt here: the
// listeners a native load reports to (none when built empty).
package com.google.android.gms.internal.ads;

public class NativeAdListeners {
    NativeAdLoadedListenerWrapper loaded;
    AdListenerWrapper events;
}
