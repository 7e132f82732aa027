// Stand-in for the Google Mobile Ads SDK's network signal, which is not rebuilt here: operator,
// connection type, network type, phone type, metered and detailed state.
package com.google.android.gms.internal.ads;

public final class NetworkSignal {
    public final String networkOperator;
    public final int type;
    public final int networkType;
    public final int phoneType;
    public final boolean activeNetworkMetered;
    public final int detailedState;

    public NetworkSignal(String networkOperator, int type, int networkType, int phoneType, boolean activeNetworkMetered, int detailedState) {
        this.networkOperator = networkOperator;
        this.type = type;
        this.networkType = networkType;
        this.phoneType = phoneType;
        this.activeNetworkMetered = activeNetworkMetered;
        this.detailedState = detailedState;
    }
}
