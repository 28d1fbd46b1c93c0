// Stand-in: a media player library's media item (app.listeners.MediaItem), which no registry serves
// here: the empty item g, its bundle reader n, and its live configuration f.
package app.listeners;

public class MediaItem extends h_2 {
    public static final MediaItem g = new MediaItem();
    public static final h_2.a_2 n = bundle -> new MediaItem();

    public static class f extends h_2 {
        public static final h_2.a_2 l = bundle -> new f();
    }
}
