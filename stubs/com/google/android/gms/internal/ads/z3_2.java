// Stand-in for the Google Mobile Ads SDK's adapter settings signal (obfuscated as
// internal.ads.z3_2), which is not rebuilt here: an adapter's settings and the defaults.
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public final class z3_2 {
    public final JSONObject settings;
    public final JSONObject defaults;

    public z3_2(JSONObject settings, JSONObject defaults) {
        this.settings = settings;
        this.defaults = defaults;
    }
}
