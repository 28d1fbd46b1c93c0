// Stand-in: a crash reporter's native session files (here named nativecrash.e_2), which no registry serves
// under this name.
package nativecrash;

public interface e_2 {
}
