// Stand-in for the Google Mobile Ads SDK's AdLoader (obfuscated i3.d_2): a builds the request, b is
// the context, c the loader that c.l1(request) starts.
package i3;

import android.content.Context;

import m4.gk;
import m4.on;

public class d_2 {
    public final gk a;
    public final Context b;
    public final on c;

    public d_2(Context context, on loader, gk requestFactory) {
        this.b = context;
        this.c = loader;
        this.a = requestFactory;
    }
}
