// Stand-in for the Google Mobile Ads SDK's ad loader notifier, which is not rebuilt here: reports
// to its loader's listener.
package com.google.android.gms.internal.ads;

public final class AdLoaderNotifier {
    public final AdLoadCallback loader;

    public AdLoaderNotifier(AdLoadCallback loader) {
        this.loader = loader;
    }
}
