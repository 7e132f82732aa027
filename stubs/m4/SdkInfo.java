// Stand-in for the Google Mobile Ads SDK's SDK info (obfuscated package m4), which is not rebuilt
// here: the SDK version text given to adapters.
package m4;

public final class SdkInfo {
    public final String info;

    public SdkInfo(String info) {
        this.info = info;
    }
}
