package app.analytics3;

import core.CoreController;

/**
 * Holds a {@link CoreController}.
 */
public final class ServiceHolder {

    /** The held controller. */
    public final CoreController component;

    /**
     * The controller is stored as given; null is not rejected.
     */
    public ServiceHolder(CoreController component) {
        this.component = component;
    }
}
