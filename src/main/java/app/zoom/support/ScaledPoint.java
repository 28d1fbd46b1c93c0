/*
 * Holds a mutable pair of float coordinates in zoomed space, with value equality built the same
 * way as AbsolutePoint.
 */
package app.zoom.support;

/**
 * See {@link AbsolutePoint}.
 */

public final class ScaledPoint {
    public float x;
    public float y;

    public ScaledPoint() {
        this(0f, 0f);
    }

    /**
     * Each coordinate is divided by zoom to undo the scale, so zoom 2 turns (40, 10) into (20, 5).
     * A zoom of 0 gives infinite or NaN coordinates rather than an exception.
     */
    public static AbsolutePoint toAbsolute(float zoom, ScaledPoint point) {
        AbsolutePoint absolutePoint = new AbsolutePoint(0f, 0f);
        absolutePoint.setPosition(point.x / zoom, point.y / zoom);
        return absolutePoint;
    }

    public ScaledPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ScaledPoint)) return false;
        ScaledPoint scaledPoint = (ScaledPoint) obj;
        if (Float.compare(x, scaledPoint.x) != 0) return false;
        return Float.compare(y, scaledPoint.y) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(x);
        return result * 31 + Float.hashCode(y);
    }

    @Override
    public final String toString() {
        return "ScaledPoint(x=" + this.x + ", y=" + this.y + ')';
    }
}
