// Stand-in for the Google Mobile Ads SDK's LoadAdError (obfuscated i3.k_2): why a load failed.
package i3;

public class k_2 extends a_2 {
    public static final k_2 NO_FILL = new k_2(3, "No fill.");

    public k_2(int a, String b) {
        super(a, b);
    }
}
