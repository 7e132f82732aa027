// Stand-in for the Google Mobile Ads SDK's mediation adapter settings, which is not rebuilt here:
// the settings config is loaded on demand into settings per group and key; aliases map a key to
// another within a group; defaults go to every adapter.
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class AdapterSettingsStore {
    public final Map<String, Map<String, JSONObject>> settingsByKey = new HashMap<>();
    public final Map<String, Map<String, String>> aliases = new HashMap<>();
    public final JSONObject defaults;
    public boolean loaded;
    private final JSONObject config;

    public AdapterSettingsStore(JSONObject config, JSONObject defaults) {
        this.config = config;
        this.defaults = defaults;
    }

    // config: {group: {key: settings object}}
    public synchronized void load() {
        Iterator<String> groups = config.keys();
        while (groups.hasNext()) {
            String group = groups.next();
            JSONObject keys = config.optJSONObject(group);
            if (keys == null) {
                continue;
            }
            Map<String, JSONObject> map = new HashMap<>();
            Iterator<String> names = keys.keys();
            while (names.hasNext()) {
                String name = names.next();
                JSONObject settings = keys.optJSONObject(name);
                if (settings != null) {
                    map.put(name, settings);
                }
            }
            settingsByKey.put(group, map);
        }
        loaded = true;
    }
}
