// Stand-in for the Google Mobile Ads SDK's loaded native ad: a holds the headline (a.b()), c the icon (c.b); plain sample assets (obfuscated m4.uy), which is not rebuilt here.
package m4;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import v3.b_2;

public class uy extends b_2 {
    public final Assets a = new Assets();
    public final Image c = new Image();

    @Override
    public String a() {
        return "Advertiser";
    }

    @Override
    public String b() {
        return "Ad body";
    }

    @Override
    public String c() {
        return "Install";
    }

    @Override
    public Object d() {
        return null;
    }

    @Override
    public String e() {
        return null;
    }

    @Override
    public Double f() {
        return 4.0;
    }

    @Override
    public String g() {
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
