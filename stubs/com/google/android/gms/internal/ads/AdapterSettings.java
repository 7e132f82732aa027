// Stand-in for the Google Mobile Ads SDK's adapter settings signal, which is not rebuilt here: an
// adapter's settings and the defaults.
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public final class AdapterSettings {
    public final JSONObject settings;
    public final JSONObject defaults;

    public AdapterSettings(JSONObject settings, JSONObject defaults) {
        this.settings = settings;
        this.defaults = defaults;
    }
}
