/*
 * Reads and writes int values in the private preferences file "shared_config", opened from the
 * context AppContext returns. Every getInstance call builds a fresh wrapper, but all wrappers use
 * that same file.
 */
package common;

import android.content.Context;
import android.content.SharedPreferences;

import util.AppContext;

/**
 * Counters and config values (ad show counts, version limits) in their own preferences file.
 */
public final class SharedConfig {

    private final SharedPreferences prefs;

    private SharedConfig(Context context) {
        prefs = context.getSharedPreferences("shared_config", Context.MODE_PRIVATE);
    }

    /** The store of the current Application (the context caches the preferences file). */
    public static SharedConfig getInstance() {
        return new SharedConfig(AppContext.get());
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    /**
     * The value comes before the key, the reverse of getInt; apply saves asynchronously.
     */
    public void putInt(int value, String key) {
        prefs.edit().putInt(key, value).apply();
    }
}
