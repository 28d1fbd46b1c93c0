// Stand-in: a crash reporter SDK's analytics-ready callback (app.listeners.AnalyticsReadyHandler), which no
// registry serves; with no analytics SDK the connector keeps its placeholders.
package app.listeners;

import app.analytics3.AnalyticsConnector;
import deferred.Deferred;
import measurement.AnalyticsApi;

public final class AnalyticsReadyHandler implements Deferred.DeferredHandler<AnalyticsApi> {
    public final AnalyticsConnector connector;

    public AnalyticsReadyHandler(AnalyticsConnector connector) {
        this.connector = connector;
    }

    @Override
    public void handle(AnalyticsApi api) {
    }
}
