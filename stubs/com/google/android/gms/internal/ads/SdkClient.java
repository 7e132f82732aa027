// Stand-in for the Google Mobile Ads SDK's client singleton (instance), which is not rebuilt here:
// its flag reader gives each start-up flag's default.
package com.google.android.gms.internal.ads;

public class SdkClient {
    public static final SdkClient instance = new SdkClient();
    public final FlagReader flagReader = new FlagReader();

    public static class FlagReader {
        public <T> T read(StartupFlag<T> flag) {
            return flag.defaultValue;
        }
    }
}
