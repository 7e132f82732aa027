// Stand-in for the Google Mobile Ads SDK's internal request parameters built from a
// RequestParamsBuilder, which are not rebuilt here.
package com.google.android.gms.internal.ads;

public class RequestParams {
    public RequestParams(RequestParamsBuilder builder) {
    }
}
