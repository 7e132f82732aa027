// Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback (obfuscated i3.j_2): a
// dismissed, b failed to show, c shown. Each does nothing unless overridden.
package i3;

public abstract class j_2 {
    public void a() {
    }

    public void b(a_2 error) {
    }

    public void c() {
    }
}
