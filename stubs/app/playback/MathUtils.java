// Stand-in: a player library's math helper (app.playback.MathUtils), which no registry serves under this
// name; only interpolate, as app/animation2 calls it.
package app.playback;

public final class MathUtils {
    private MathUtils() {
    }

    /** Linear interpolation from start to end at the given fraction; the caller passes end again as its last argument. */
    public static float interpolate(float start, float end, float fraction, float unusedEnd) {
        return start + (end - start) * fraction;
    }
}
