// Stand-in for the Google Mobile Ads SDK's ad load error (obfuscated package adsdk), which is not
// rebuilt here: a code, a message and the error that caused it.
package adsdk;

public final class AdLoadError {
    public final int code;
    public final String message;
    public final AdLoadError cause;

    public AdLoadError(int code, String message, AdLoadError cause) {
        this.code = code;
        this.message = message;
        this.cause = cause;
    }
}
