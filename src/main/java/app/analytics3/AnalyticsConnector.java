package app.analytics3;


import java.util.ArrayList;

import app.listeners.AnalyticsReadyHandler;

import components.ComponentContainer;

import deferred.Deferred;

import events.AnalyticsEvent;
import events.NoOpAnalyticsEvent;

import measurement.AnalyticsApi;

import receivers.BundleReceiver;

/**
 * Starts with a placeholder source and receiver, so callers can register before analytics is
 * available. Listeners registered in the meantime are kept in pendingListeners.
 */
public final class AnalyticsConnector {

    /**
     * The current analytics event source.
     */
    public volatile AnalyticsEvent listener;

    /**
     * Listeners registered while the placeholder source is in use.
     */
    public final ArrayList pendingListeners;

    /**
     * The event receiver
     */
    public volatile BundleReceiver receiver;

    public AnalyticsConnector(Deferred<AnalyticsApi> deferredAnalytics) {
        NoOpAnalyticsEvent noopListener = new NoOpAnalyticsEvent();
        BundleReceiver noopReceiver = bundle -> { };

        listener = noopListener;
        pendingListeners = new ArrayList<>();
        receiver = noopReceiver;

        // Hooks up this connector once analytics is available.
        AnalyticsReadyHandler bridge = new AnalyticsReadyHandler(this);
        ((ComponentContainer) deferredAnalytics).whenAvailable(bridge);
    }
}
