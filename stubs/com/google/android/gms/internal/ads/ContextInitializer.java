// Stand-in for the Google Mobile Ads SDK's flag initializer, which is not rebuilt here: holds the
// context the flags start with.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class ContextInitializer {
    public final Context context;

    public ContextInitializer(Context context) {
        this.context = context;
    }
}
