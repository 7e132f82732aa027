// Stand-in for the Google Mobile Ads SDK's empty signal (obfuscated package m4), which is not
// rebuilt here: the request names no entries.
package m4;

public final class EmptySignal {
    public static final EmptySignal INSTANCE = new EmptySignal();

    private EmptySignal() {
    }
}
