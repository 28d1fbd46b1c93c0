// Stand-in: a media player library's rating (app.listeners.Rating), which no registry serves here; only
// FIELD_RATING_TYPE, the bundle key of the rating type.
package app.listeners;

public final class Rating {
    public static final String FIELD_RATING_TYPE = "0";

    private Rating() {
    }
}
