// Stand-in: a social SDK's instrument reports store, which no registry serves under this name: c() is the reports
// folder (none here), g(...) would upload reports (nothing is sent).
package social;

import java.io.File;

import org.json.JSONArray;

public final class InstrumentReports {
    private InstrumentReports() {
    }

    public static File c() {
        return null;
    }

    public static void g(String kind, JSONArray reports, Object callback) {
    }
}
