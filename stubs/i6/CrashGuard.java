// Stand-in: an analytics SDK's crash shield (here named i6.CrashGuard), which no registry serves under this
// name: it remembers objects whose code threw, so that they are skipped afterwards.
package i6;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class CrashGuard {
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
