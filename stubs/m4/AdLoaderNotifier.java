// Stand-in for the Google Mobile Ads SDK's ad loader notifier (obfuscated package m4), which is not
// rebuilt here: reports to its loader's listener.
package m4;

public final class AdLoaderNotifier {
    public final AdLoadCallback loader;

    public AdLoaderNotifier(AdLoadCallback loader) {
        this.loader = loader;
    }
}
