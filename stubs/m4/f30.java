// Stand-in for the Google Mobile Ads SDK's main-thread handler holder (obfuscated m4.f30), which is not rebuilt here.
package m4;

import android.os.Handler;
import android.os.Looper;

public class f30 {
    public static final Handler b = new Handler(Looper.getMainLooper());
}
