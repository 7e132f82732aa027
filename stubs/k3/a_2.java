// Stand-in for the Google Mobile Ads SDK's AppOpenAd (obfuscated k3.a_2), which is not rebuilt
// here. a(...) reports no fill to the load callback through the main looper, or a loaded ad when a
// test has called c0_2.setTestFill(true). b sets the full-screen callback, c(activity) shows the ad
// (callback c) and dismiss() stands for the user closing it (callback a).
package k3;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.ads.c0_2;

import i3.e_2;
import i3.j_2;
import i3.k_2;
import m4.f30;

public class a_2 {
    private j_2 callback;

    public static void a(Context context, String adUnitId, e_2 request, int orientation, final a_3 loadCallback) {
        f30.b.post(new Runnable() {
            @Override
            public void run() {
                if (c0_2.testFill()) loadCallback.b(new a_2());
                else loadCallback.a(k_2.NO_FILL);
            }
        });
    }

    public void b(j_2 callback) {
        this.callback = callback;
    }

    public void c(Activity activity) {
        if (callback != null) callback.c();
    }

    public void dismiss() {
        if (callback != null) callback.a();
    }

    public abstract static class a_3 {
        public abstract void a(k_2 error);

        public abstract void b(Object loaded);
    }
}
