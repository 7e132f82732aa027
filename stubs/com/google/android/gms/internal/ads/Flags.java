// Stand-in for the Google Mobile Ads SDK's flag definitions, which is not rebuilt here: the flags
// the tasks read; each is off (or empty) until set; initialize gives the registry its context.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class Flags {
    public static final Flag<Long> timeoutMillis = new Flag<>("timeout_millis", 5000L);
    public static final Flag<Boolean> adapterSettingsEnabled = new Flag<>("adapter_settings_enabled", false);
    public static final Flag<Boolean> adapterDefaultsEnabled = new Flag<>("adapter_defaults_enabled", false);
    public static final Flag<String> configJson = new Flag<>("config_json", "");
    public static final Flag<Boolean> networkTypeDisabled = new Flag<>("network_type_disabled", false);
    public static final Flag<Boolean> measurementProxyEnabled = new Flag<>("measurement_proxy_enabled", false);

    public static void initialize(Context context) {
        FlagRegistry.instance.context = context.getApplicationContext();
    }
}
