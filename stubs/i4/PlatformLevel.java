// Stand-in for the Google Mobile Ads SDK's platform-version check (obfuscated package i4), which is
// not rebuilt here: recent means Android 11 (API 30) or later, where the network type query needs
// the phone-state permission.
package i4;

import android.os.Build;

public final class PlatformLevel {
    public static boolean isRecent() {
        return Build.VERSION.SDK_INT >= 30;
    }
}
