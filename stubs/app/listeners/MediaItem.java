// Stand-in: a media player library's media item (app.listeners.MediaItem), which no registry serves
// here: the empty item g, its bundle reader n, and its live configuration f.
package app.listeners;

public class MediaItem implements Bundleable {
    public static final MediaItem g = new MediaItem();
    public static final Bundleable.Creator n = bundle -> new MediaItem();

    public static class f implements Bundleable {
        public static final Bundleable.Creator l = bundle -> new f();
    }
}
