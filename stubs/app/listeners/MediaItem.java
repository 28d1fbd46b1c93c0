// Stand-in: a media player library's media item (app.listeners.MediaItem), which no registry serves
// here: the empty item EMPTY, its bundle reader CREATOR, and its live
// configuration LiveConfiguration.
package app.listeners;

public class MediaItem implements Bundleable {
    public static final MediaItem EMPTY = new MediaItem();
    public static final Bundleable.Creator CREATOR = bundle -> new MediaItem();

    public static class LiveConfiguration implements Bundleable {
        public static final Bundleable.Creator CREATOR = bundle -> new LiveConfiguration();
    }
}
