// Stand-in for the Google Mobile Ads SDK's AdRequest (obfuscated i3.e_2) and its Builder (a_2).
package i3;

public class e_2 {
    public e_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
