// Stand-in: the Google Play services measurement SDK's flag list (here named app.measurement.internal.e0), which no registry serves
// under this name.
package app.measurement.internal;

import java.util.ArrayList;
import java.util.List;

public final class e0 {
    public static final List a = new ArrayList();

    private e0() {
    }
}
