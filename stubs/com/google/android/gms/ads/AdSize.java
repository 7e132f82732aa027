// Stand-in for the Google Mobile Ads SDK's AdSize: a banner size in dp; BANNER is the plain 320x50
// banner, adaptive marks an adaptive size.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    public final int width;
    public final int height;
    public boolean adaptive;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
