// Stand-in: a social SDK's crash-shield report file filter, which no registry serves under this name.
package social;

import java.io.File;
import java.io.FilenameFilter;

public class ShieldReportFilter implements FilenameFilter {
    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith("shield_log_") && name.endsWith(".json");
    }
}
