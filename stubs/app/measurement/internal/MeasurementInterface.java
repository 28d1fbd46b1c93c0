// Stand-in: the Google Play services measurement SDK's measurement interface, which no
// registry serves; the members MeasurementBridge implements.
package app.measurement.internal;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface MeasurementInterface {
    void g(Bundle bundle);

    void g0(String name);

    void h(String origin, String name, Bundle params);

    void i(String origin, String name, Bundle params);

    void s(String name);

    String zzi();

    long zzb();

    String d();

    String e();

    String f();

    int a(String origin);

    List b(String origin, String name);

    Map c(String origin, String name, boolean includeInternal);
}
