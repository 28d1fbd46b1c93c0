// Stand-in: a Firebase library's global library version registrar, which no registry serves under this name; instance is the
// shared instance, made on first use.
package firebase;

public class LibraryVersionRegistrar {
    public static volatile LibraryVersionRegistrar instance;
}
