// Stand-in: the Google Play services measurement SDK's install referrer connection (app.measurement.internal.ReferrerConnection),
// which no registry serves: the app holder and the package asked about.
package app.measurement.internal;

public class ReferrerConnection {
    public final AppHolder holder = new AppHolder();
    public String packageName;
}
