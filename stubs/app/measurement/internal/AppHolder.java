// Stand-in: the Google Play services measurement SDK's app holder (app.measurement.internal.AppHolder), which no registry serves.
package app.measurement.internal;

public class AppHolder {
    public final AppComponents components = new AppComponents();
}
