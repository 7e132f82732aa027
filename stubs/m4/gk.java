// Stand-in for the Google Mobile Ads SDK's request parcel factory (a is the shared one; a(context, request) gives the request to send) (obfuscated m4.gk), which is not rebuilt here.
package m4;

import android.content.Context;

public class gk {
    public static final gk a = new gk();

    public gn a(Context context, gn request) {
        return request;
    }
}
