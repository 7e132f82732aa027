// Stand-in for the Google Mobile Ads SDK's client holder (instance is the shared one, broker its
// client broker), which is not rebuilt here.
package com.google.android.gms.internal.ads;

public class ClientHolder {
    public static final ClientHolder instance = new ClientHolder();
    public final ClientBroker broker = new ClientBroker();
}
