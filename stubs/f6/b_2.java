// Stand-in: a social SDK's instrument report (here named f6.b_2), which no registry serves under this name:
// the report read from a file; b() tells whether it holds anything.
package f6;

import java.io.File;

public class b_2 {
    public final File file;

    public b_2(File file) {
        this.file = file;
    }

    public boolean b() {
        return file.length() > 0;
    }

    @Override
    public String toString() {
        return file.getName();
    }
}
