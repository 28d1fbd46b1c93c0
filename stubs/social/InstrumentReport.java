// Stand-in: a social SDK's instrument report, which no registry serves under this name: the report read from a file;
// hasContent() tells whether it holds anything.
package social;

import java.io.File;

public class InstrumentReport {
    public final File file;

    public InstrumentReport(File file) {
        this.file = file;
    }

    public boolean hasContent() {
        return file.length() > 0;
    }

    @Override
    public String toString() {
        return file.getName();
    }
}
