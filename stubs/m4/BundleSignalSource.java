// Stand-in for the Google Mobile Ads SDK's bundle signal source (obfuscated package m4), which is
// not rebuilt here: the bundle it hands on.
package m4;

import android.os.Bundle;

public final class BundleSignalSource {
    public final Object bundle;

    public BundleSignalSource(Bundle bundle) {
        this.bundle = bundle;
    }
}
