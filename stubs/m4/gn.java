// Stand-in for the Google Mobile Ads SDK's ad request built from an fn builder (obfuscated m4.gn), which is not rebuilt here.
package m4;

public class gn {
    public gn(fn builder) {
    }
}
