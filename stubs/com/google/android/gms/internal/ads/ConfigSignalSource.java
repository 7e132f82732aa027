// Stand-in for the Google Mobile Ads SDK's config signal source, which is not rebuilt here: the
// request extras from which the config flag's array picks the keys to send.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

import org.json.JSONArray;

public final class ConfigSignalSource {
    public final Bundle input;

    public ConfigSignalSource(Bundle input) {
        this.input = input;
    }

    public static Bundle buildBundle(Bundle input, JSONArray keys) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < keys.length(); i++) {
            String key = keys.optString(i);
            if (input.containsKey(key)) {
                bundle.putString(key, String.valueOf(input.get(key)));
            }
        }
        return bundle;
    }
}
