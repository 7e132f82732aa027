// Stand-in for the Google Mobile Ads SDK's context source, which is not rebuilt here: the context a
// service is got for.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class ContextSource {
    public final Context context;

    public ContextSource(Context context) {
        this.context = context;
    }
}
