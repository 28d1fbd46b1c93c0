// Stand-in: the media player library's log helper, called by the player code mixed into
// SavedStatusClickListener. Warnings go to android.util.Log.
package media;

import android.util.Log;

public final class MediaLog {
    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
