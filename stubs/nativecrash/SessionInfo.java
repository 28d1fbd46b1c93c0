// Stand-in: a crash reporter's session info, which no registry serves under this name.
package nativecrash;

public class SessionInfo {
}
