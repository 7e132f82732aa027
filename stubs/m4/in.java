// Stand-in for the Google Mobile Ads SDK's adapter status of the SDK itself (obfuscated m4.in), which is not rebuilt here.
package m4;

import com.google.android.gms.ads.initialization.AdapterStatus;

public class in implements AdapterStatus {
    @Override
    public String getDescription() {
        return "Google Mobile Ads SDK stand-in";
    }

    @Override
    public int getLatency() {
        return 0;
    }
}
