// Stand-in for the Google Mobile Ads SDK's context source (obfuscated package m4), which is not
// rebuilt here: the context a service is got for.
package m4;

import android.content.Context;

public final class ContextSource {
    public final Context context;

    public ContextSource(Context context) {
        this.context = context;
    }
}
