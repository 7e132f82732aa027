// Stand-in for the Google Mobile Ads SDK's banner AdView (obfuscated i3.h_2): an empty view. Its
// load a(request) reports no fill to the listener (c) through the main looper, or a load (e) when a
// test has called c0_2.setTestFill(true).
package i3;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.c0_2;

import m4.f30;

public class h_2 extends FrameLayout {
    private b_2 listener;

    public h_2(Context context) {
        super(context);
    }

    public h_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(b_2 listener) {
        this.listener = listener;
    }

    public void setAdSize(f_2 adSize) {
    }

    public void a(e_2 request) {
        final b_2 target = listener;
        f30.b.post(new Runnable() {
            @Override
            public void run() {
                if (target == null) return;
                if (c0_2.testFill()) target.e();
                else target.c(k_2.NO_FILL);
            }
        });
    }
}
