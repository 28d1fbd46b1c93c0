// Stand-in: a media player library's player interface (app.listeners.Commands), which no registry serves under this name;
// its receiver type, whether a command is available, and its track selection parameters.
package app.listeners;

import app.tracks.TrackParams;

public interface Commands {
    interface CommandReceiver {
    }

    boolean isCommandAvailable(int command);

    TrackParams getTrackParams();

    void setTrackParams(TrackParams params);
}
