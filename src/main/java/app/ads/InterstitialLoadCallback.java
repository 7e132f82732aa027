package app.ads;

import android.content.Context;
import android.util.Log;

import i3.k_2;
import r3.a_2;
import r3.b_2;

public class InterstitialLoadCallback extends b_2 {
    public final Context context;

    public InterstitialLoadCallback(Context context) {
        this.context = context;
    }

    @Override
    public void a(k_2 error) {
        InterstitialManager.interstitialAd = null;

        // Set to true only on failure. The success path and the Facebook loaded callback set it
        // back to false.
        AdConfig.isEnabled = true;
        Log.e("saugre", "SpeedInter adx: " + error.a + " message: " + error.b);

    }

    @Override
    public void b(Object loaded) {
        // The loaded object must be an a_2, or this cast throws.
        a_2 interAd = (a_2) loaded;
        Log.e("QWERT", "FB_native1 adx LOAD");
        // This counts successful loads, not failures. InterstitialManager requests a fallback only
        // while it is ≤ showLimit. With showLimit 2, loading stops after 3 successes.
        InterstitialManager.loadFailCount++;
        AdConfig.isEnabled = false;
        InterstitialManager.interstitialAd = interAd;
        // Attached so that dismissal or a show failure clears the static reference.
        interAd.b(new FullScreenAdCallback(this));
    }
}
