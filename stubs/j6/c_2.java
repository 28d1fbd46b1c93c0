// Stand-in: a social SDK's error report upload callback (here named j6.c_2), which no registry serves under
// this name.
package j6;

import java.util.ArrayList;

public class c_2 {
    public final ArrayList reports;

    public c_2(ArrayList reports) {
        this.reports = reports;
    }
}
