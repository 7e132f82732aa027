// Stand-in for the Google Mobile Ads SDK's flag persister (obfuscated as internal.ads.k3_2), which
// is not rebuilt here: f.a() persists the flags, completing when done.
package com.google.android.gms.internal.ads;

import java.util.concurrent.CompletableFuture;

public final class k3_2 {
    public final Persister f;

    public k3_2(Persister f) {
        this.f = f;
    }

    public interface Persister {
        CompletableFuture<?> a();
    }
}
