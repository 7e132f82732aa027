// Stand-in for the Google Mobile Ads SDK's overlay host, which is not rebuilt here:
// owner.onOverlayClosing() tells its owner the overlay goes, owner.getOverlay() gives the overlay
// shown, if any.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.overlay.AdOverlay;

public final class OverlayHost {
    public final Owner owner;

    public OverlayHost(Owner owner) {
        this.owner = owner;
    }

    public interface Owner {
        void onOverlayClosing();

        AdOverlay getOverlay();
    }
}
