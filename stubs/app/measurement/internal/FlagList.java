// Stand-in: the Google Play services measurement SDK's flag list, which no registry serves
// under this name.
package app.measurement.internal;

import java.util.ArrayList;
import java.util.List;

public final class FlagList {
    public static final List flags = new ArrayList();

    private FlagList() {
    }
}
