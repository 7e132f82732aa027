// Stand-in for the Google Mobile Ads SDK's runtime singleton, which is not rebuilt here: it holds
// the registry of tracked components, the stored settings, the stored value validator and the
// per-context service.
package com.google.android.gms.ads.internal;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.internal.util.StoredSettings;
import com.google.android.gms.dynamic.TrackedComponent;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public final class AdRuntime {
    public static AdRuntime instance = new AdRuntime();

    public final ComponentRegistry componentRegistry = new ComponentRegistry();
    public final StoredSettings settings = new StoredSettings();
    public final Supplier<StoredSettings> settingsProvider = () -> settings;
    public final Validator validator = new Validator();
    public final ContextService contextService = new ContextService();

    public static final class ComponentRegistry {
        public final List<TrackedComponent> components = new ArrayList<>();

        public synchronized void register(TrackedComponent component) {
            components.add(component);
        }
    }

    public static final class Validator {
        // A stored value is valid when it is set and matches the request's key.
        public boolean isValid(Context context, String storedValue, String key) {
            return !TextUtils.isEmpty(storedValue) && storedValue.equals(key);
        }
    }

    public static final class ContextService {
        public Context forContext(Context context) {
            return context.getApplicationContext();
        }
    }
}
