// Stand-in for the Google Mobile Ads SDK's initialization status (d is its kind, 6 with the settings manager as payload e) (obfuscated m4.id0), which is not rebuilt here.
package m4;

import com.google.android.gms.internal.ads.c0_2;

import com.google.android.gms.ads.initialization.InitializationStatus;

public class id0 implements InitializationStatus {
    public final int d;
    public final Object e;

    public id0(c0_2 manager) {
        this.d = 6;
        this.e = manager;
    }
}
