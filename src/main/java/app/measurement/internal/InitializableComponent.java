/*
 * Base for components that are initialized exactly once, with per-component bookkeeping kept in
 * the shared context's counters.
 */
package app.measurement.internal;

public abstract class InitializableComponent extends BaseComponent {

    public boolean initialized;

    public InitializableComponent(AppContext appContext) {
        super(appContext);
        // Every subclass instance adds one to the count, whether or not it is ever initialized.
        context.componentCount++;
    }

    public final void checkInitialized() {
        if (!this.initialized)
            throw new IllegalStateException("Not initialized");
    }

    public final void initialize() {
        if (this.initialized)
            throw new IllegalStateException("Can't initialize twice");

        this.onInitialize();
        context.initializedCount++;
        // Set only after onInitialize returns, so if it throws, the flag stays false and the
        // initialized count is unchanged.
        this.initialized = true;
    }

    public abstract void onInitialize();
}
