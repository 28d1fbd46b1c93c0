// Stand-in: a Firebase library's user agent publisher, which no registry serves under this name: the libraries and
// the registrar it reports.
package firebase;

import java.util.Set;

public class UserAgentPublisher {
    public final Set<?> libraries;
    public final LibraryVersionRegistrar registrar;

    public UserAgentPublisher(Set<?> libraries, LibraryVersionRegistrar registrar) {
        this.libraries = libraries;
        this.registrar = registrar;
    }
}
