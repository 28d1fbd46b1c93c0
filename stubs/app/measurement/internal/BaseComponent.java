// Stand-in: the Google Play services measurement SDK's component base (app.measurement.internal.BaseComponent), which no registry
// serves; it keeps the shared context.
package app.measurement.internal;

public abstract class BaseComponent {
    public final AppContext context;

    public BaseComponent(AppContext context) {
        this.context = context;
    }
}
