// Stand-in for the Google Mobile Ads SDK's flag list (i3: start-up enabled, off here); a(context) loads it (obfuscated m4.oo), which is not rebuilt here.
package m4;

import android.content.Context;

public class oo {
    public static final jo<Boolean> i3 = new jo<>(false);

    public static void a(Context context) {
    }
}
