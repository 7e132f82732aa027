// Stand-in for the Android SDK's androidx.annotation.RecentlyNonNull (in the SDK's android.jar, not
// in any library served here): marks a value that is never null.
package androidx.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface RecentlyNonNull {
}
