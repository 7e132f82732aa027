// Stand-in for the Google Mobile Ads SDK's missing signal (obfuscated package m4), which is not
// rebuilt here: the request has no entry list.
package m4;

public final class MissingSignal {
    public static final MissingSignal INSTANCE = new MissingSignal();

    private MissingSignal() {
    }
}
