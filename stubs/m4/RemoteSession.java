// Stand-in for the Google Mobile Ads SDK's remote session (obfuscated package m4), which is not
// rebuilt here: holds the binder of a remote service, if bound.
package m4;

public final class RemoteSession {
    public Binder binder;

    public interface Binder {
        void release();
    }
}
