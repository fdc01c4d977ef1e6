/*
 * Gets the app's shared preferences and stores text under a key.
 */
package app.util.helper;

import android.content.Context;
import android.content.SharedPreferences;

import app.share.ShareHelper;

public final class PreferenceHelper {
    private PreferenceHelper() {
    }

    public static SharedPreferences getInstance(Context context) {
        return ShareHelper.INSTANCE.getPreferences(context);
    }

    public static void put(SharedPreferences preferences, String key, CharSequence value) {
        // The value is stored as its toString, so a null value throws. apply writes in the
        // background.
        preferences.edit().putString(key, value.toString()).apply();
    }
}
