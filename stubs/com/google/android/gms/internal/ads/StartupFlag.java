// Stand-in for the Google Mobile Ads SDK's start-up flag with its default value, which is not
// rebuilt here.
package com.google.android.gms.internal.ads;

public class StartupFlag<T> {
    public final T defaultValue;

    public StartupFlag(T defaultValue) {
        this.defaultValue = defaultValue;
    }
}
