/*
 * Static holder of one SharedPreferences file. init builds a new store over the application
 * context each time it is called, and getInstance returns the last one built. Reads pass their
 * default straight to SharedPreferences. Writes use apply, except putBoolean, which lets the
 * caller choose a blocking commit.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings in one SharedPreferences file. The Application calls {@link #init} first
 * (each new Application, as in tests, replaces the store).
 */
public final class PreferenceStore {

    /**
     * Null until init runs, so getInstance returns null before then.
     */
    private static PreferenceStore instance;

    public final SharedPreferences prefs;

    private PreferenceStore(Context context) {
        prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public static synchronized void init(Context context) {
        // Takes the application context, so the context passed in is not kept itself.
        instance = new PreferenceStore(context.getApplicationContext());
    }

    public static PreferenceStore getInstance() {
        return instance;
    }

    public String getString(String key) {
        // Null when the key is absent.
        return prefs.getString(key, null);
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public void putString(String key, String value) {
        // apply updates memory at once and writes to disk in the background.
        prefs.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    /** commit true writes synchronously, false in the background. */
    public void putBoolean(String key, boolean value, boolean commit) {
        SharedPreferences.Editor editor = prefs.edit().putBoolean(key, value);
        if (commit) {
            // commit blocks until the write ends and returns whether it succeeded. That result is
            // not read here.
            editor.commit();
        } else {
            editor.apply();
        }
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    /**
     * Takes the value before the key, the reverse of the other setters.
     */
    public void putInt(int value, String key) {
        prefs.edit().putInt(key, value).apply();
    }
}
