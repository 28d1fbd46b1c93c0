// Stand-in: a media player library's thumb rating (here named app.listeners.w2_2), which no registry serves under
// this name: unrated, or rated up or down; e and f are its bundle keys.
package app.listeners;

public class w2_2 extends h_2 {
    public static final String e = "1";
    public static final String f = "2";
    public final boolean rated;
    public final boolean thumbsUp;

    public w2_2() {
        this.rated = false;
        this.thumbsUp = false;
    }

    public w2_2(boolean thumbsUp) {
        this.rated = true;
        this.thumbsUp = thumbsUp;
    }
}
