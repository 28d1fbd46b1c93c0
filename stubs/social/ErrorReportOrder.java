// Stand-in: a social SDK's error report order, which no registry serves under this name: newest first.
package social;

import java.util.Comparator;

public class ErrorReportOrder implements Comparator<Object> {
    @Override
    public int compare(Object first, Object second) {
        return Long.compare(((ErrorReport) second).timestamp, ((ErrorReport) first).timestamp);
    }
}
