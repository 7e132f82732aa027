// Stand-in for the Google Mobile Ads SDK's context holder (obfuscated package m4), which is not
// rebuilt here: the context whose package is looked up.
package m4;

import android.content.Context;

public final class ContextHolder {
    public final Object context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
