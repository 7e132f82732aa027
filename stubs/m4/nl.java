// Stand-in for the Google Mobile Ads SDK's AdLoader.Builder: M0 sets the loaded listener, F1 the event listener, b() builds the loader (obfuscated m4.nl), which is not rebuilt here.
package m4;

public class nl {
    private final pn target = new pn();

    public void M0(vy loadedListener) {
        target.loaded = loadedListener;
    }

    public void F1(zj eventListener) {
        target.events = eventListener;
    }

    public on b() {
        return new on(target);
    }
}
