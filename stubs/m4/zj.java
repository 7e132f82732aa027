// Stand-in for the Google Mobile Ads SDK's wrapper of an AdListener (obfuscated m4.zj), which is not rebuilt here.
package m4;

import com.google.android.gms.ads.AdListener;

public class zj {
    public final AdListener a;

    public zj(AdListener a) {
        this.a = a;
    }
}
