// Stand-in: a social SDK's instrument reports store (here named f6.f), which no registry serves under this
// name: c() is the reports folder (none here), g(...) would upload reports (nothing is sent).
package f6;

import java.io.File;

import org.json.JSONArray;

public final class f {
    private f() {
    }

    public static File c() {
        return null;
    }

    public static void g(String kind, JSONArray reports, Object callback) {
    }
}
