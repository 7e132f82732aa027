// Stand-in for the Google Mobile Ads SDK's listener that start-up hands to the settings service (obfuscated m4.jn), which is not rebuilt here.
package m4;

import com.google.android.gms.internal.ads.c0_2;

public class jn {
    public jn(c0_2 manager) {
    }
}
