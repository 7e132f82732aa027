// Stand-in for the Google Mobile Ads SDK's app info signal source (obfuscated package m4), which is
// not rebuilt here: the measurement wrapper and context it reads.
package m4;

import android.content.Context;

import com.google.android.gms.internal.ads.h1_2;

public final class AppInfoSignalSource {
    public final Object measurement;
    public final Object context;

    public AppInfoSignalSource(h1_2 measurement, Context context) {
        this.measurement = measurement;
        this.context = context;
    }
}
