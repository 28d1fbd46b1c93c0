package app.logging;

/**
 * Configuration for the log system
 */
public final class LogConfig {

    /**
     * @param builder is {@link Builder}
     */
    public LogConfig(Builder builder) {
        // Reads the client from the builder and does not keep the builder.
        LogListener client = builder.client;
    }

    public final static class Builder {

        public LogListener client;

    }
}
