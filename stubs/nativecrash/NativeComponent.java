// Stand-in: a crash reporter's native-component interface, which no registry serves under this name; only the members
// that DeferredNativeSessions implements.
package nativecrash;

import nativecrash.SessionInfo;

public interface NativeComponent {
    NativeSessionFiles sessionFiles(String sessionId);

    boolean hasCrashDataForCurrentSession();

    boolean hasCrashDataForSession(String sessionId);

    void openSession(String sessionId, String sessionDir, long startTime, SessionInfo info);
}
