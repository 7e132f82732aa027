// Stand-in for the Google Mobile Ads SDK's request parcel factory (instance is the shared one),
// which is not rebuilt here: create(context, request) gives the request to send.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class RequestParcelFactory {
    public static final RequestParcelFactory instance = new RequestParcelFactory();

    public RequestParams create(Context context, RequestParams request) {
        return request;
    }
}
