// Stand-in for the Google Mobile Ads SDK's JSON signal, which is not rebuilt here: a JSON object
// sent with a request.
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public final class JsonSignal {
    public final JSONObject json;

    public JsonSignal(JSONObject json) {
        this.json = json;
    }
}
