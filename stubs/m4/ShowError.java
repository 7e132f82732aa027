// Stand-in for the Google Mobile Ads SDK's show error (obfuscated package m4), which is not rebuilt
// here: why showing an ad failed.
package m4;

public final class ShowError {
    public final String message;

    public ShowError(String message) {
        this.message = message;
    }
}
