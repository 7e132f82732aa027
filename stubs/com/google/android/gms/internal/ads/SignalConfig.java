// Stand-in for the Google Mobile Ads SDK's signal config, which is not rebuilt here: the component
// an adapter signal is built for.
package com.google.android.gms.internal.ads;

public final class SignalConfig {
}
