// Stand-in for the Google Mobile Ads SDK's loaded native ad: a holds the headline (a.b()), c the icon (c.b); plain sample assets (obfuscated m4.uy), which is not rebuilt here.
package m4;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.nativead.NativeAd;

public class uy extends NativeAd {
    public final Assets a = new Assets();
    public final Image c = new Image();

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
        public String b() {
            return "Headline";
        }
    }

    public static class Image {
        public final Drawable b = new ColorDrawable(Color.GRAY);
    }
}
