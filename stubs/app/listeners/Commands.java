// Stand-in: a media player library's player interface (app.listeners.Commands), which no registry serves under this name;
// only its receiver type, as the listeners name them.
package app.listeners;

public interface Commands {
    interface CommandReceiver {
    }
}
