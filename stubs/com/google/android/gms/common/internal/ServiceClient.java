// Stand-in for the Google Play services BaseGmsClient that the Mobile Ads SDK connects with, which
// is not rebuilt here (the real one keeps its callbacks in a protected field): it holds the
// callbacks told about its connection.
package com.google.android.gms.common.internal;

public class ServiceClient {
    public final BaseGmsClient.ConnectionProgressReportCallbacks connectionCallbacks;

    public ServiceClient(BaseGmsClient.ConnectionProgressReportCallbacks connectionCallbacks) {
        this.connectionCallbacks = connectionCallbacks;
    }
}
