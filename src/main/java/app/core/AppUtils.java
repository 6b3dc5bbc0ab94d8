/*
 * Static helpers for dp-to-pixel conversion and for reads and writes on the private snap_edit
 * preferences of the application from AppContext.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

public final class AppUtils {
    /** dp in pixels of this screen. */
    public static int dpToPx(float dp) {
        // Uses the system density: 16 dp at density 2.75 is 44 px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static SharedPreferences getPreferences() {
        return AppContext.get().getSharedPreferences("snap_edit", Context.MODE_PRIVATE);
    }

    public static long getLong(SharedPreferences prefs, String key) {
        // Unset keys read 0 here and null below, so a stored 0 looks the same as no value.
        return prefs.getLong(key, 0L);
    }

    public static String getString(SharedPreferences prefs, String key) {
        return prefs.getString(key, null);
    }

    public static void putString(SharedPreferences prefs, String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public static void putLong(long value, SharedPreferences prefs, String key) {
        prefs.edit().putLong(key, value).apply();
    }
}
