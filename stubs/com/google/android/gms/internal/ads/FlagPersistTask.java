// Stand-in for the Google Mobile Ads SDK's flag persisting task, which is not rebuilt here:
// persister.persist() persists the flags, completing when done.
package com.google.android.gms.internal.ads;

import java.util.concurrent.CompletableFuture;

public final class FlagPersistTask {
    public final Persister persister;

    public FlagPersistTask(Persister persister) {
        this.persister = persister;
    }

    public interface Persister {
        CompletableFuture<?> persist();
    }
}
