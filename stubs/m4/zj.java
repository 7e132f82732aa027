// Stand-in for the Google Mobile Ads SDK's wrapper of an AdListener (obfuscated m4.zj), which is not rebuilt here.
package m4;

import i3.b_2;

public class zj {
    public final b_2 a;

    public zj(b_2 a) {
        this.a = a;
    }
}
