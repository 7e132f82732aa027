// Stand-in for the Google Mobile Ads SDK's start-up task runner (f is the shared one); l(context, listener) does nothing here (obfuscated m4.f90), which is not rebuilt here.
package m4;

import android.content.Context;

public class f90 {
    public static f90 f;

    public f90(int kind) {
    }

    public void l(Context context, Object listener) {
    }
}
