package app.analytics3;

import android.os.Bundle;

import receivers.BundleReceiver;

/**
 * Reads connector.receiver on every call, so a later swap of that receiver takes effect without
 * re-registering this forwarder.
 */
public final class BundleForwarder implements BundleReceiver {

    /**
     * The {@link AnalyticsConnector} whose receiver gets the bundles.
     */
    public final AnalyticsConnector connector;

    /**
     * Forwards the bundle to the connector's current {@link BundleReceiver}.
     */
    @Override
    public final void handleBundle(Bundle bundle) {
        connector.receiver.handleBundle(bundle);
    }

    public BundleForwarder(AnalyticsConnector connector) {
        this.connector = connector;
    }
}
