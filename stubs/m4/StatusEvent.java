// Stand-in for the Google Mobile Ads SDK's status event (obfuscated package m4), which is not
// rebuilt here: a status code.
package m4;

public final class StatusEvent {
    public final int code;

    public StatusEvent(int code) {
        this.code = code;
    }
}
