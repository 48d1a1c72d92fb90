/*
 * c writes a key into one private preferences file and a reads it back from the same file,
 * returning the caller's default when the key was never written.
 */
package g.main;

import android.content.Context;

/**
 * Keeps string values in the context's SharedPreferences, so they outlive the process.
 */
public class avf {
    private static final String PREFS_NAME = "gsdk_config";

    public static void c(String key, String value, Context context) {
        // apply() writes to disk in the background and does not wait for the write to finish.
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static String a(String key, Context context, String defaultValue) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(key, defaultValue);
    }
}
