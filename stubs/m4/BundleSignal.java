// Stand-in for the Google Mobile Ads SDK's bundle signal (obfuscated package m4), which is not
// rebuilt here: a bundle of request extras and the kind of signal it is.
package m4;

import android.os.Bundle;

public final class BundleSignal {
    public final Bundle bundle;
    public final int type;

    public BundleSignal(Bundle bundle, int type) {
        this.bundle = bundle;
        this.type = type;
    }
}
