// Stand-in: a crash reporter's native-component interface (here named nativecrash.a_2), which no registry
// serves under this name; only the members that DeferredNativeSessions implements.
package nativecrash;

import bd.d0_2;

public interface a_2 {
    e_2 a(String sessionId);

    boolean b();

    boolean c(String sessionId);

    void d(String sessionId, String sessionDir, long startTime, d0_2 info);
}
