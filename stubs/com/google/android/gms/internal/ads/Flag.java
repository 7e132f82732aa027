// Stand-in for the Google Mobile Ads SDK's flag, which is not rebuilt here: a named setting with
// its default value.
package com.google.android.gms.internal.ads;

public final class Flag<T> {
    public final String name;
    public final T defaultValue;

    public Flag(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
