// Stand-in for the Google Mobile Ads SDK's adapter key aliases, which are not rebuilt here: the
// alias a key has within a group, or null.
package com.google.android.gms.internal.ads;

import java.util.Map;

public final class KeyAliases {
    public static String resolve(Map<String, Map<String, String>> aliases, String key, String group) {
        Map<String, String> groupAliases = aliases.get(group);
        return groupAliases == null ? null : groupAliases.get(key);
    }
}
