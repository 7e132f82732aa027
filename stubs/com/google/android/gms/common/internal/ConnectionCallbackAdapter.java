// Stand-in for Google Play services' BaseGmsClient.LegacyClientCallbackAdapter, which is protected
// there and not rebuilt here: the connection callbacks that a connection result is reported to.
package com.google.android.gms.common.internal;

public interface ConnectionCallbackAdapter extends BaseGmsClient.ConnectionProgressReportCallbacks {
}
