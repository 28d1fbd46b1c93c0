package common;

import android.content.Context;
import android.content.SharedPreferences;

import util.AppContext;

/**
 * Counters and config values (ad show counts, version limits) in their own preferences file.
 */
public final class SharedConfig {

    private static SharedConfig instance;

    private final SharedPreferences prefs;

    private SharedConfig(Context context) {
        prefs = context.getSharedPreferences("shared_config", Context.MODE_PRIVATE);
    }

    public static synchronized SharedConfig getInstance() {
        if (instance == null) {
            instance = new SharedConfig(AppContext.get());
        }
        return instance;
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public void putInt(int value, String key) {
        prefs.edit().putInt(key, value).apply();
    }
}
