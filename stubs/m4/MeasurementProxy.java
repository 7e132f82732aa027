// Stand-in for the Google Mobile Ads SDK's measurement proxy (obfuscated package m4), which is not
// rebuilt here: the app measurement it asks for the app id's origin.
package m4;

public interface MeasurementProxy {
    String getAppIdOrigin();
}
