// Stand-in: the Google Play services measurement SDK's client (here named m2_2), which no registry serves: b(task) runs a task,
// the lookups answer with empty values, as nothing is measured.
package com.google.android.gms.internal.measurement;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class m2_2 {
    public void b(Runnable task) {
        task.run();
    }

    public int c(String eventName) {
        return 0;
    }

    public long d() {
        return System.nanoTime();
    }

    public List f(String origin, String name) {
        return Collections.emptyList();
    }

    public Map g(String origin, String name, boolean includeInternal) {
        return Collections.emptyMap();
    }
}
