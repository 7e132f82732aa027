// Stand-in for the Google Mobile Ads SDK's connection result (obfuscated package b4), which is not
// rebuilt here: the status code a service connection reports.
package b4;

public final class ConnectionStatus {
    public final int code;

    public ConnectionStatus(int code) {
        this.code = code;
    }
}
