// Stand-in: a crash reporter's native session files, which no registry serves under this name.
package nativecrash;

public interface NativeSessionFiles {
}
