// Stand-in for the Google Mobile Ads SDK's InterstitialAdLoadCallback (obfuscated r3.b_2): a
// failed, b loaded (the r3.a_2 ad).
package r3;

import i3.k_2;

public abstract class b_2 {
    public abstract void a(k_2 error);

    public abstract void b(Object loaded);
}
