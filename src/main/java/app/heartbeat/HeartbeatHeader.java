/*
 * Builds a header of space-separated "name/version" tokens. The libraries passed to the
 * constructor are formatted once and kept. getHeader appends the tokens from the store's current
 * libraryVersions set, copied under that set's lock, but only when the set is non-empty.
 */
package app.heartbeat;

import java.util.LinkedHashSet;
import java.util.Iterator;
import java.util.Set;

public final class HeartbeatHeader implements HeartbeatProvider {

    public final String libraries;
    public final HeartbeatStore store;

    public HeartbeatHeader(Set<LibraryInfo> libraries, HeartbeatStore store) {
        this.libraries = formatLibraries(libraries);
        this.store = store;
    }

    @Override
    public String getHeader() {
        HeartbeatStore store = this.store;
        Set registeredSet;
        // Copying under the set's own monitor gives a snapshot, so emptiness and formatting are
        // judged on a copy rather than on the live set.
        synchronized (store.libraryVersions) {
            registeredSet = new LinkedHashSet<>(store.libraryVersions);
        }
        // With nothing registered, the result is the constructor-time string alone, with no
        // trailing space.
        if (registeredSet.isEmpty()) {
            return libraries;
        }
        StringBuilder builder = new StringBuilder()
                .append(libraries)
                .append(' ');
        Set heartbeatsSet;
        synchronized (store.libraryVersions) {
            heartbeatsSet = new LinkedHashSet<>(store.libraryVersions);
        }
        return builder.append(formatLibraries(heartbeatsSet)).toString();
    }

    /**
     * Example: a set iterating a/1 then b/2 gives "a/1 b/2", and an empty set gives "". The
     * hasNext check adds a space only between entries, in the set's iteration order.
     */
    public static String formatLibraries(Set<LibraryInfo> libraries) {
        StringBuilder sb = new StringBuilder();
        Iterator<LibraryInfo> iterator = libraries.iterator();
        while (iterator.hasNext()) {
            LibraryInfo library = iterator.next();
            sb.append(library.getLibraryName())
                    .append('/')
                    .append(library.getVersion());
            if (iterator.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }
}
