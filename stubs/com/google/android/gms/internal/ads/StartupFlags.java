// Stand-in for the Google Mobile Ads SDK's start-up flag list (initializationEnabled is off here),
// which is not rebuilt here; load(context) loads it.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class StartupFlags {
    public static final StartupFlag<Boolean> initializationEnabled = new StartupFlag<>(false);

    public static void load(Context context) {
    }
}
