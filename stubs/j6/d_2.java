// Stand-in: a social SDK's error report file filter (here named j6.d_2), which no registry serves under this
// name.
package j6;

import java.io.File;
import java.io.FilenameFilter;

public class d_2 implements FilenameFilter {
    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith("error_log_") && name.endsWith(".json");
    }
}
