// Stand-in for the Google Mobile Ads SDK's wrapper of an OnNativeAdLoadedListener (obfuscated m4.vy), which is not rebuilt here.
package m4;

import v3.b_2;

public class vy {
    public final b_2.c_2 a;

    public vy(b_2.c_2 a) {
        this.a = a;
    }
}
