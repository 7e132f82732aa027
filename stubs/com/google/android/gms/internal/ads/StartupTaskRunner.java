// Stand-in for the Google Mobile Ads SDK's start-up task runner (instance is the shared one), which
// is not rebuilt here: start(context, listener) does nothing here.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class StartupTaskRunner {
    public static StartupTaskRunner instance;

    public StartupTaskRunner(int kind) {
    }

    public void start(Context context, Object listener) {
    }
}
