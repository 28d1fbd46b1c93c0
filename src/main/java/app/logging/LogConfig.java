package app.logging;

import com.google.android.gms.internal.ads.m12;

/**
 * Configuration for the log system
 */
public final class LogConfig {

    /**
     * @param builder is {@link Builder}
     */
    public LogConfig(Builder builder) {
        // Reads the client from the builder and does not keep the builder.
        m12 client = builder.client;
    }

    public final static class Builder {

        public m12 client;

    }
}
