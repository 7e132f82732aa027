// Stand-in for the Google Mobile Ads SDK's flag with its default value a (obfuscated m4.jo), which is not rebuilt here.
package m4;

public class jo<T> {
    public final T a;

    public jo(T a) {
        this.a = a;
    }
}
