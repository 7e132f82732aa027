// Stand-in for the Google Mobile Ads SDK's loaded native ad, which is not rebuilt here: assets
// holds the headline, icon the icon drawable; plain sample assets.
package com.google.android.gms.internal.ads;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAd;

public class LoadedNativeAd extends NativeAd {
    public final Assets assets = new Assets();
    public final Image icon = new Image();

    @Override
    public String getAdvertiser() {
        return "Advertiser";
    }

    @Override
    public String getBody() {
        return "Ad body";
    }

    @Override
    public String getCallToAction() {
        return "Install";
    }

    @Override
    public Object getMediaContent() {
        return null;
    }

    @Override
    public String getPrice() {
        return null;
    }

    @Override
    public Double getStarRating() {
        return 4.0;
    }

    @Override
    public String getStore() {
        return null;
    }

    public static class Assets {
        public String getHeadline() throws RemoteException {
            return "Headline";
        }
    }

    public static class Image {
        public final Drawable drawable = new ColorDrawable(Color.GRAY);
    }
}
