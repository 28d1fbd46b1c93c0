// Stand-in: a component framework's library-info value (here named app.heartbeat.LibraryInfo), which no
// registry serves under this name.
package app.heartbeat;

public abstract class LibraryInfo {
    public abstract String getLibraryName();

    public abstract String getVersion();
}
