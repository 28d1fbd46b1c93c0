// Stand-in: a social SDK's error report, which no registry serves under this name: its message and time, read
// from the file name (no content is read here).
package social;

import java.io.File;

public class ErrorReport {
    public final String message;
    public final Long timestamp;

    public ErrorReport(File file) {
        String name = file.getName();
        this.message = name;
        Long time = null;
        try {
            time = Long.parseLong(name.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            // no time in the name: the report is skipped
        }
        this.timestamp = time;
    }
}
