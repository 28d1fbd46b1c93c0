// Stand-in: the Google Play services measurement SDK's component holder (app.measurement.internal.AppComponents), which no registry
// serves: the logger, the property store and the scheduler, and the checks that they exist.
package app.measurement.internal;

public class AppComponents {
    public final AppLogger logger = new AppLogger();
    public final ConditionalPropertyStore propertyStore = new ConditionalPropertyStore();
    public final Scheduler scheduler = new Scheduler();

    public static void verifyInitialized(Object component) {
        verifyComponent(component);
    }

    public static void verifyComponent(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
