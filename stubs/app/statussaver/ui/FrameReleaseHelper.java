// Stand-in: the video frame-release helper of a media player library, mixed into
// SavedStatusClickListener. Only the members that file calls.
package app.statussaver.ui;

import android.view.Display;

public class FrameReleaseHelper {
    public long frameDurationNs;
    public long frameOffsetNs;

    public static final class DisplayWatcher {
        public interface Listener {
            void onDisplayChanged(Display display);
        }
    }
}
