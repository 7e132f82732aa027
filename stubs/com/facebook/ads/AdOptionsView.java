// Stand-in for Facebook Audience Network's AdOptionsView: the ad-choices icon of a native ad.
package com.facebook.ads;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class AdOptionsView extends LinearLayout {
    private final ImageView icon;

    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
        icon = new ImageView(context);
        addView(icon);
    }

    public void setIconColor(int color) {
        icon.setColorFilter(color);
    }
}
