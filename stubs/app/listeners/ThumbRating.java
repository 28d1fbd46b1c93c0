// Stand-in: a media player library's thumb rating (app.listeners.ThumbRating), which no registry serves
// here: unrated, or rated up or down; FIELD_RATED and FIELD_IS_THUMBS_UP are its bundle keys.
package app.listeners;

public class ThumbRating implements Bundleable {
    public static final String FIELD_RATED = "1";
    public static final String FIELD_IS_THUMBS_UP = "2";
    public final boolean rated;
    public final boolean thumbsUp;

    public ThumbRating() {
        this.rated = false;
        this.thumbsUp = false;
    }

    public ThumbRating(boolean thumbsUp) {
        this.rated = true;
        this.thumbsUp = thumbsUp;
    }
}
