// Stand-in for the Google Mobile Ads SDK's AdListener (obfuscated i3.b_2): b closed, c failed to
// load, d impression, e loaded, r clicked. Each does nothing unless overridden.
package i3;

public abstract class b_2 {
    public void b() {
    }

    public void c(k_2 error) {
    }

    public void d() {
    }

    public void e() {
    }

    public void r() {
    }
}
