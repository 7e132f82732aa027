// Stand-in for the Google Mobile Ads SDK's ad request config, which is not rebuilt here: context,
// adapter settings key and the entries a request names.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.ArrayList;

public final class RequestConfig {
    public final Context context;
    public final String settingsKey;
    public final ArrayList<String> entries;

    public RequestConfig(Context context, String settingsKey, ArrayList<String> entries) {
        this.context = context;
        this.settingsKey = settingsKey;
        this.entries = entries;
    }
}
