// Stand-in: a social SDK's instrument reports store, which no registry serves under this name: reportDir() is the reports
// folder (none here), sendReports(...) would upload reports (nothing is sent).
package social;

import java.io.File;

import org.json.JSONArray;

public final class InstrumentReports {
    private InstrumentReports() {
    }

    public static File reportDir() {
        return null;
    }

    public static void sendReports(String kind, JSONArray reports, Object callback) {
    }
}
