// Stand-in: the Google Play services measurement SDK's event processor (app.measurement.internal.AppEventProcessor), which no
// registry serves; its engine drops events, as nothing is measured.
package app.measurement.internal;

import com.google.android.gms.measurement.internal.zzaw;

public class AppEventProcessor {
    public final Engine engine = new Engine();

    public static class Engine {
        public void prepare() {
        }

        public void processEvent(zzaw event, String origin) {
        }
    }
}
