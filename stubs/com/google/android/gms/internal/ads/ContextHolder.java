// Stand-in for the Google Mobile Ads SDK's context holder, which is not rebuilt here: the context
// whose package is looked up.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
