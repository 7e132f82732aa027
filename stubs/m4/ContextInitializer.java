// Stand-in for the Google Mobile Ads SDK's flag initializer (obfuscated package m4), which is not
// rebuilt here: holds the context the flags start with.
package m4;

import android.content.Context;

public final class ContextInitializer {
    public final Context context;

    public ContextInitializer(Context context) {
        this.context = context;
    }
}
