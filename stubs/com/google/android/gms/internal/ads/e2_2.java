// Stand-in for the Google Mobile Ads SDK's stored value check (obfuscated as internal.ads.e2_2),
// which is not rebuilt here: the context and the request whose key the stored value must match.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class e2_2 {
    public final Context d;
    public final Request e;

    public e2_2(Context d, Request e) {
        this.d = d;
        this.e = e;
    }

    public static final class Request {
        public final String d;

        public Request(String d) {
            this.d = d;
        }
    }
}
