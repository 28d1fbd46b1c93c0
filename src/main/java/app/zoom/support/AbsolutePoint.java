/*
 * Holds a mutable pair of float coordinates. add returns a new point and leaves both operands
 * unchanged, while set and setPosition overwrite this point in place. equals and hashCode compare
 * both coordinates through Float.compare, so NaN equals NaN and 0.0 differs from -0.0.
 */
package app.zoom.support;

import kotlin.jvm.internal.Intrinsics;

/**
 * A point in absolute (unscaled) coordinates.
 * See {@link ScaledPoint#toAbsolute(float, ScaledPoint)}.
 */
public final class AbsolutePoint {
    public float x;
    public float y;

    public AbsolutePoint() {
        this.x = 0f;
        this.y = 0f;
    }

    public AbsolutePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public final AbsolutePoint add(AbsolutePoint absolutePoint) {

        Intrinsics.checkNotNullParameter(absolutePoint, "absolutePoint");return new AbsolutePoint(x + absolutePoint.x, y + absolutePoint.y);
    }

    public final void set(AbsolutePoint point) {
        setPosition(point.x, point.y);
    }

    /**
     * The parameters are boxed Floats so the null checks apply; a null argument throws before
     * either field changes.
     */
    public final void setPosition(Float x, Float y) {
        Intrinsics.checkNotNullParameter(x, "x");
        Intrinsics.checkNotNullParameter(y, "y");
        this.x = x.floatValue();
        this.y = y.floatValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AbsolutePoint)) return false;
        AbsolutePoint absolutePoint = (AbsolutePoint) obj;
        if (Float.compare(x, absolutePoint.x) != 0) return false;
        return Float.compare(y, absolutePoint.y) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(x);
        return result * 31 + Float.hashCode(y);
    }

    @Override
    public final String toString() {
        return "AbsolutePoint(x=" + this.x + ", y=" + this.y + ')';
    }
}
