// Stand-in: a Firebase library's library version (here named firebase.LibraryVersion), which no registry serves under this name.
package firebase;

public class LibraryVersion {
}
