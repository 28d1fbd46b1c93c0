// Stand-in: a social SDK's error report upload callback, which no registry serves under this name.
package social;

import java.util.ArrayList;

public class ErrorReportCallback {
    public final ArrayList reports;

    public ErrorReportCallback(ArrayList reports) {
        this.reports = reports;
    }
}
