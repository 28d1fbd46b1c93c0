package app.logging;

import com.google.android.gms.internal.ads.m12;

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
            builder.client = new m12();
        }
        new LogConfig(builder);
    }

}
