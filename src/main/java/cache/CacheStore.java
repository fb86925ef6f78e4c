package cache;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String values kept in shared preferences, so they survive a restart of the app.
 */
public class CacheStore {

    public static final String PREFS_NAME = "tracking_cache";

    public final SharedPreferences prefs;

    public CacheStore(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns null when nothing is stored under the key.
     */
    public String get(String key) {
        return prefs.getString(key, null);
    }

    public void put(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
