// Stand-in for the Google Mobile Ads SDK's client holder (f is the shared one, b its broker) (obfuscated m4.xk), which is not rebuilt here.
package m4;

public class xk {
    public static final xk f = new xk();
    public final vk b = new vk();
}
