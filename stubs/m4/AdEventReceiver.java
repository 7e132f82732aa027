// Stand-in for the Google Mobile Ads SDK's ad load receiver (obfuscated package m4), which is not
// rebuilt here: told that a load failed.
package m4;

import adsdk.AdLoadError;

public interface AdEventReceiver {
    void onAdLoadFailed(AdLoadError error);
}
