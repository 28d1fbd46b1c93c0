// Stand-in: a Firebase library's provider (inject.Provider), which no registry serves under this name.
package inject;

public interface Provider<T> {
    T get();
}
