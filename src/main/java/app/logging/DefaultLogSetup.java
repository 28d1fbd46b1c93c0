package app.logging;

import android.util.Log;

/**
 * Default log setup
 */
public class DefaultLogSetup implements LogListener {

    /**
     * Fills in a default client only when the builder left it unset.
     */
    public DefaultLogSetup() {
        LogConfig.Builder builder = new LogConfig.Builder();
        if (builder.client == null) {
            builder.client = this;
        }
        new LogConfig(builder);
    }

    /** Prints through android.util.Log, under "AppLog" when no tag was set. */
    @Override
    public void onLog(int level, String tag, String message) {
        Log.println(level, tag != null ? tag : "AppLog", message);
    }

}
