// Stand-in for the Google Mobile Ads SDK's named signal, which is not rebuilt here: the entries a
// request names, with their source.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

public final class NamedSignal {
    public final SignalSourceBundle source;
    public final ArrayList<String> entries;

    public NamedSignal(SignalSourceBundle source, ArrayList<String> entries) {
        this.source = source;
        this.entries = entries;
    }
}
