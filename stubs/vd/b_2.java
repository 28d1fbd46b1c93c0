// Stand-in: a Firebase library's user agent publisher (here named vd.b_2), which no registry serves under this
// name: the libraries and the registrar it reports.
package vd;

import java.util.Set;

public class b_2 {
    public final Set<?> libraries;
    public final c_2 registrar;

    public b_2(Set<?> libraries, c_2 registrar) {
        this.libraries = libraries;
        this.registrar = registrar;
    }
}
