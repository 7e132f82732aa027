// Stand-in for the Google Mobile Ads SDK's mediation adapter factory, which is not rebuilt here.
package com.google.android.gms.internal.ads;

public class AdapterFactory {
}
