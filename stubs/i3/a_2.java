// Stand-in for the Google Mobile Ads SDK's AdError (obfuscated i3.a_2), which is not rebuilt here:
// a is the error code, b the message.
package i3;

public class a_2 {
    public final int a;
    public final String b;

    public a_2(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
