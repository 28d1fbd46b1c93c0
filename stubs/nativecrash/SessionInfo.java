// Stand-in: a crash reporter's session info (here named nativecrash.SessionInfo), which no registry serves under this name.
package nativecrash;

public class SessionInfo {
}
