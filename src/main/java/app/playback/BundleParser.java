/*
 * Rebuilds a ThumbRating from a Bundle after checking the stored rating type. It also acts as a
 * listener callback whose invoke only casts the listener to AnalyticsListener.
 */
package app.playback;

import android.os.Bundle;

import app.listeners.Bundleable;
import app.listeners.Rating;
import app.listeners.ThumbRating;

public final class BundleParser implements util.ItemCallbacks.ValueCallback2, Bundleable.Creator {
    public BundleParser() {
    }

    /**
     * Both arguments are ignored and no state is kept.
     */
    public BundleParser(AnalyticsListener.EventTime eventTime, long value) {
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Passes to util.Assertions.checkArgument whether the int stored under Rating.FIELD_RATING_TYPE equals 3; a missing key reads as
        // -1.
        util.Assertions.checkArgument(bundle.getInt(Rating.FIELD_RATING_TYPE, -1) == 3);
        // If FIELD_RATED is missing or false, an unrated ThumbRating is returned and
        // FIELD_IS_THUMBS_UP is never read.
        return bundle.getBoolean(ThumbRating.FIELD_RATED, false) ? new ThumbRating(bundle.getBoolean(ThumbRating.FIELD_IS_THUMBS_UP, false)) : new ThumbRating();
    }

    /**
     * The cast throws ClassCastException for any listener that is not an AnalyticsListener.
     */
    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).getClass();
    }
}
