// Stand-in: a crash reporter's native-component interface, which no registry serves under this name; only the members
// that DeferredNativeSessions implements.
package nativecrash;

import nativecrash.SessionInfo;

public interface NativeComponent {
    NativeSessionFiles a(String sessionId);

    boolean b();

    boolean c(String sessionId);

    void d(String sessionId, String sessionDir, long startTime, SessionInfo info);
}
