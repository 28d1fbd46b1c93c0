package androidx.activity;

import android.window.BackEvent;

/**
 * Copies the four values out of the platform event when built, so later reads do not touch that
 * event.
 */
public final class BackEventCompat {
    public final float progress;
    public final int swipeEdge;
    public final float touchX;
    public final float touchY;

    public BackEventCompat(BackEvent backEvent) {
        gj.l_2.f(backEvent, "backEvent");
        // All reads go through the shared a_2 instance.
        a_2 backEventReader = a_2.a;
        float touchX = backEventReader.d(backEvent);
        float touchY = backEventReader.e(backEvent);
        float progress = backEventReader.b(backEvent);
        int swipeEdge = backEventReader.c(backEvent);
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BackEventCompat{touchX=");
        sb.append(this.touchX);
        sb.append(", touchY=");
        sb.append(this.touchY);
        sb.append(", progress=");
        sb.append(this.progress);
        sb.append(", swipeEdge=");
        sb.append(this.swipeEdge);
        sb.append("}");
        return sb.toString();
    }
}
