// Stand-in: declarations of a component framework's heartbeat types (here in app.heartbeat: the header
// provider, the store of registered library versions and the library-info value), which no registry serves
// under these names; only the members that the heartbeat files use.
package app.heartbeat;

import java.util.LinkedHashSet;
import java.util.Set;

interface HeartbeatProvider {
    String getHeader();
}

final class HeartbeatStore {
    final Set<LibraryInfo> libraryVersions = new LinkedHashSet<>();
}
