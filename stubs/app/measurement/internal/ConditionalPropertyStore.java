// Stand-in: the Google Play services measurement SDK's conditional property store (app.measurement.internal.ConditionalPropertyStore),
// which no registry serves: it copies the service's list and hands lists to listeners (none here).
package app.measurement.internal;

import com.google.android.gms.internal.measurement.y0_2;

import java.util.ArrayList;
import java.util.List;

public class ConditionalPropertyStore {
    public static ArrayList convertProperties(List properties) {
        return properties == null ? new ArrayList() : new ArrayList(properties);
    }

    public void sendList(y0_2 listener, ArrayList list) {
    }
}
