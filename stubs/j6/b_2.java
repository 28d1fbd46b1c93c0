// Stand-in: a social SDK's error report order (here named j6.b_2), which no registry serves under this name:
// newest first.
package j6;

import java.util.Comparator;

public class b_2 implements Comparator<Object> {
    @Override
    public int compare(Object first, Object second) {
        return Long.compare(((a_2) second).c, ((a_2) first).c);
    }
}
