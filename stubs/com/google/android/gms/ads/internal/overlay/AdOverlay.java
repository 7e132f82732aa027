// Stand-in for the Google Mobile Ads SDK's ad overlay, which is not rebuilt here: a content view
// shown in a container, closed by the overlay itself.
package com.google.android.gms.ads.internal.overlay;

import android.view.View;
import android.view.ViewGroup;

public abstract class AdOverlay {
    public final ViewGroup container;
    public final View contentView;

    public AdOverlay(ViewGroup container, View contentView) {
        this.container = container;
        this.contentView = contentView;
    }

    public abstract void close(boolean userInitiated);
}
