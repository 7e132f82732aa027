// Stand-in for the Google Mobile Ads SDK's content fetch queue, which is not rebuilt here: its
// entries, guarded by lock.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

public final class ContentFetchQueue {
    public final Object lock = new Object();
    public final ArrayList<ContentFetchEntry> entries = new ArrayList<>();
}
