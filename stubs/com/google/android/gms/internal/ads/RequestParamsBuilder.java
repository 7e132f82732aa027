// Stand-in for the Google Mobile Ads SDK's builder of internal request parameters, which is not
// rebuilt here: the test device ids.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class RequestParamsBuilder {
    public final List<String> testDeviceIds = new ArrayList<>();
}
