// Stand-in for the Google Mobile Ads SDK's flag registry, which is not rebuilt here: the flag
// values in force; a flag not set has its default.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class FlagRegistry {
    public static FlagRegistry instance = new FlagRegistry();

    public final Values values = new Values();
    public Context context;

    public static final class Values {
        private final Map<Flag<?>, Object> set = new HashMap<>();

        @SuppressWarnings("unchecked")
        public synchronized <T> T get(Flag<T> flag) {
            return set.containsKey(flag) ? (T) set.get(flag) : flag.defaultValue;
        }

        public synchronized <T> void set(Flag<T> flag, T value) {
            set.put(flag, value);
        }
    }
}
