// Stand-in for the Google Mobile Ads SDK's stored value check, which is not rebuilt here: the
// context and the request whose key the stored value must match.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class StoredValueCheck {
    public final Context context;
    public final Request request;

    public StoredValueCheck(Context context, Request request) {
        this.context = context;
        this.request = request;
    }

    public static final class Request {
        public final String key;

        public Request(String key) {
            this.key = key;
        }
    }
}
