// Stand-in: a social SDK's crash-shield report file filter (here named f6.d_2), which no registry serves
// under this name.
package f6;

import java.io.File;
import java.io.FilenameFilter;

public class d_2 implements FilenameFilter {
    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith("shield_log_") && name.endsWith(".json");
    }
}
