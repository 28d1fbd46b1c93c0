/*
 * Holds an immutable set of animation settings built through Factory.create: the caller's block
 * mutates a fresh OptionsBuilder, and its fields are then passed to the constructor in one call.
 * The constructor rejects having both an absolute and a scaled pan offset, and records in hasPan
 * whether either one is set.
 */
package app.animation;

import app.zoom.support.AbsolutePoint;
import app.zoom.support.ScaledPoint;

import kotlin.jvm.functions.Function1;

public final class AnimationOptions {
    public static final int DEFAULT_FLAGS;
    public final boolean animateIn;
    public final boolean animateLayout;
    public final boolean clipOut;
    public final Float endAlpha;
    public final boolean fadeIn;
    public final boolean fillAfter;
    public final boolean hasPan;
    public final AbsolutePoint panOffset;
    public final float scale;
    public final ScaledPoint scaledPanOffset;
    public final Float startAlpha;

    static {
        DEFAULT_FLAGS = 0;
    }

    public static final class OptionsBuilder {
        public boolean animateIn;
        /**
         * Layout animation stays on unless the block clears it.
         */
        public boolean animateLayout = true;
        public Float endAlpha;
        public boolean fadeIn;
        public boolean fillAfter;
        public AbsolutePoint panOffset;
        /**
         * NaN marks that no scale was set; it is passed into the options unchanged if the block
         * never calls setScaleAndAnimateIn.
         */
        public float scale = Float.NaN;
        public ScaledPoint scaledPanOffset;
        public Float startAlpha;

        public final void setScaleAndAnimateIn(
                float scale,
                boolean animate) {
            this.scale = scale;
            this.animateIn = animate;
        }
    }

    public static final class Factory {
        // fills a fresh builder through the given block and builds the options from it
        public static AnimationOptions create(Function1 block) {
            OptionsBuilder builder = new OptionsBuilder();
            block.invoke(builder);
            return new AnimationOptions(
                    builder.scale,
                    builder.animateIn,
                    builder.panOffset,
                    builder.scaledPanOffset,
                    builder.fillAfter,
                    builder.fadeIn,
                    builder.startAlpha,
                    builder.endAlpha,
                    builder.animateLayout);
        }
    }

    public AnimationOptions(
            float scale,
            boolean animateIn,
            AbsolutePoint panOffset,
            ScaledPoint scaledPanOffset,
            boolean fillAfter,
            boolean fadeIn,
            Float startAlpha,
            Float endAlpha,
            boolean animateLayout) {
        this.scale = scale;
        // clipOut is always false, because no constructor argument sets it.
        this.clipOut = false;
        this.animateIn = animateIn;
        this.panOffset = panOffset;
        this.scaledPanOffset = scaledPanOffset;
        this.fillAfter = fillAfter;
        this.fadeIn = fadeIn;
        this.startAlpha = startAlpha;
        this.endAlpha = endAlpha;
        this.animateLayout = animateLayout;
        // The check runs after every field is assigned, so a block that sets both panOffset and
        // scaledPanOffset fails at create time with IllegalStateException.
        if (panOffset != null && scaledPanOffset != null) {
            throw new IllegalStateException("Can only use either pan or scaledPan");
        }
        // Past the check, hasPan is true when exactly one offset is given and false when neither
        // is.
        this.hasPan = panOffset != null || scaledPanOffset != null;
    }

}
