// Stand-in for the Google Mobile Ads SDK's adapter status of the SDK itself (obfuscated m4.in), which is not rebuilt here.
package m4;

import n3.a_2;

public class in implements a_2 {
    @Override
    public String a() {
        return "Google Mobile Ads SDK stand-in";
    }

    @Override
    public int b() {
        return 0;
    }
}
