// Stand-in: the Google Play services measurement SDK's shared component context (app.measurement.internal.AppContext), which no
// registry serves: how many components were built and how many initialized.
package app.measurement.internal;

public class AppContext {
    public int componentCount;
    public int initializedCount;
}
