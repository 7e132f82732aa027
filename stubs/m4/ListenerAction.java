// Stand-in for the Google Mobile Ads SDK's listener action (obfuscated package m4), which is not
// rebuilt here: what a listener host does to each of its listeners.
package m4;

public interface ListenerAction<L> {
    void apply(L listener);
}
