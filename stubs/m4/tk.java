// Stand-in for the Google Mobile Ads SDK's AdLoader.Builder start (d gives the builder, an nl) (obfuscated m4.tk), which is not rebuilt here.
package m4;

import android.content.Context;

public class tk {
    public tk(vk broker, Context context, String adUnitId, kw adapterFactory) {
    }

    public Object d(Context context, boolean unused) {
        return new nl();
    }
}
