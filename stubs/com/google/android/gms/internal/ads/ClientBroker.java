// Stand-in for the Google Mobile Ads SDK's client broker, which is not rebuilt here.
package com.google.android.gms.internal.ads;

public class ClientBroker {
}
