// Stand-in for the Google Mobile Ads SDK's object wrapper (obfuscated k4.b_2) that start-up hands
// to its settings service.
package k4;

public class b_2<T> {
    public final T a;

    public b_2(T a) {
        this.a = a;
    }
}
