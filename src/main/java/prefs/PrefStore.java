package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The profile values (name under "Pname", gender under "Gender") kept in the "Name" preferences.
 */
public class PrefStore {

    public static void putString(Context context, String key, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Name", Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        editor.apply();
    }

    // An unset key reads as "", so callers can compare the result without a null check.
    public static String getString(Context context, String key) {
        return context.getSharedPreferences("Name", Context.MODE_PRIVATE).getString(key, "");
    }
}
