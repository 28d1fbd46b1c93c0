// Stand-in: the Google Play services measurement SDK's service connection owner (app.measurement.internal.MeasurementServiceOwner),
// which no registry serves: the bound service (null when none) and the app's components.
package app.measurement.internal;

public class MeasurementServiceOwner {
    public MeasurementServiceInterface service;
    public Object app = new AppComponents();
    public long lastUsedMs;

    public void markServiceUsed() {
        lastUsedMs = System.currentTimeMillis();
    }
}
