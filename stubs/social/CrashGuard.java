// Stand-in: a social SDK's crash shield, which no registry serves under this name: enabled switches it on; it
// remembers objects whose code threw, so that they are skipped afterwards.
package social;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class CrashGuard {
    public static boolean enabled;
    private static final Set<Object> crashed = Collections.newSetFromMap(new WeakHashMap<>());

    private CrashGuard() {
    }

    public static boolean isCrashing(Object owner) {
        return crashed.contains(owner);
    }

    public static void handle(Object owner, Throwable error) {
        crashed.add(owner);
    }
}
