// Stand-in for the Google Mobile Ads SDK's ad video view (obfuscated as internal.ads.t1_2), which
// is not rebuilt here: c sends a named event with its parameters; v counts the views made.
package com.google.android.gms.internal.ads;

public abstract class t1_2 {
    public static int v;

    public t1_2() {
        v++;
    }

    public abstract void c(String event, String... params);
}
