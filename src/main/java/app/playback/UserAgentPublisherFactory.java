/*
 * Builds a firebase.UserAgentPublisher from the container's set of firebase.LibraryVersion entries
 * and one firebase.LibraryVersionRegistrar. That registrar is shared across the process and
 * created on first use. The class also supplies a single ContainerExtractor through
 * createExtractors.
 */
package app.playback;

import java.util.Set;

public final class UserAgentPublisherFactory implements util.ItemCallbacks.ValueCallback2, extractor.ExtractorsFactory, components.Interceptor {
    @Override
    public final Object create(components.InvocationContext container) {
        // Collects every LibraryVersion the container holds at the time of this call.
        Set libraries = container.setOf(components.ClassKey.of(firebase.LibraryVersion.class));
        firebase.LibraryVersionRegistrar registrar = firebase.LibraryVersionRegistrar.instance;
        // Checked again under the class lock so that two threads racing here create only one
        // shared firebase.LibraryVersionRegistrar.
        if (registrar == null) {
            // The first check skips the lock once the registrar exists, so later calls take no
            // lock.
            synchronized (firebase.LibraryVersionRegistrar.class) {
                registrar = firebase.LibraryVersionRegistrar.instance;
                if (registrar == null) {
                    registrar = new firebase.LibraryVersionRegistrar();
                    firebase.LibraryVersionRegistrar.instance = registrar;
                }
            }
        }
        // Every publisher built here receives the same registrar instance.
        return new firebase.UserAgentPublisher(libraries, registrar);
    }

    @Override
    public final extractor.Extractor[] createExtractors() {
        // Returns a new array on each call, holding one new extractor.
        return new extractor.Extractor[]{new extractor.ContainerExtractor()};
    }

    public UserAgentPublisherFactory() {
    }

    public UserAgentPublisherFactory(AnalyticsListener.EventTime eventTime, int value, long firstValue, long secondValue) {
    }

    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).getClass();
    }
}
