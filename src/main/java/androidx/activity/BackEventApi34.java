/*
 * Singleton helpers that build and read android.window.BackEvent, a platform class present only
 * from API level 34, so older devices cannot load it.
 */
package androidx.activity;

import android.window.BackEvent;
import kotlin.jvm.internal.Intrinsics;

public final class BackEventApi34 {
    /**
     * The instance callers use; the class declares no constructor, so the implicit public one also
     * exists.
     */
    public static final BackEventApi34 INSTANCE = new BackEventApi34();

    /**
     * Arguments go to the BackEvent constructor in the same order.
     */
    public final BackEvent createOnBackEvent(float touchX, float touchY, float progress, int swipeEdge) {
        return new BackEvent(touchX, touchY, progress, swipeEdge);
    }

    /**
     * Each reader takes a non-null event and returns one field unchanged.
     */
    public final float progress(BackEvent backEvent) {
        // The null check throws before the getter is called, naming backEvent in its message.
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getProgress();
    }

    public final int swipeEdge(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getSwipeEdge();
    }

    public final float touchX(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getTouchX();
    }

    public final float touchY(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getTouchY();
    }
}
