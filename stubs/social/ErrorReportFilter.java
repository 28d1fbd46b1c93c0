// Stand-in: a social SDK's error report file filter, which no registry serves under this name.
package social;

import java.io.File;
import java.io.FilenameFilter;

public class ErrorReportFilter implements FilenameFilter {
    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith("error_log_") && name.endsWith(".json");
    }
}
