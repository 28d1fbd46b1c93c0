// Stand-in: a media player library's media item (here named app.listeners.i1_2), which no registry serves under this
// name: the empty item g, its bundle reader n, and its live configuration f.
package app.listeners;

public class i1_2 extends h_2 {
    public static final i1_2 g = new i1_2();
    public static final h_2.a_2 n = bundle -> new i1_2();

    public static class f extends h_2 {
        public static final h_2.a_2 l = bundle -> new f();
    }
}
