// Stand-in: a Firebase library's library version, which no registry serves under this name.
package firebase;

public class LibraryVersion {
}
