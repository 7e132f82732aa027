// Stand-in for the Google Mobile Ads SDK's content fetch queue (obfuscated as internal.ads.j_2),
// which is not rebuilt here: its entries g, guarded by lock e.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

public final class j_2 {
    public final Object e = new Object();
    public final ArrayList<i_2> g = new ArrayList<>();
}
