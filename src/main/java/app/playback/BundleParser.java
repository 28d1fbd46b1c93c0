package app.playback;

import android.os.Bundle;

import app.listeners.Bundleable;
import app.listeners.Rating;
import app.listeners.ThumbRating;

public final class BundleParser implements m9.s.a_2, Bundleable.Creator {
    public BundleParser() {
    }

    public BundleParser(b_2.a_2 eventTime, long value) {
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Passes to m9.a_2.a whether the int stored under Rating.FIELD_RATING_TYPE equals 3; a missing key reads as
        // -1.
        m9.a_2.a(bundle.getInt(Rating.FIELD_RATING_TYPE, -1) == 3);
        return bundle.getBoolean(ThumbRating.e, false) ? new ThumbRating(bundle.getBoolean(ThumbRating.f, false)) : new ThumbRating();
    }

    @Override
    public final void a(Object listener) {
        ((b_2) listener).getClass();
    }
}
