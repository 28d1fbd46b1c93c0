// Stand-in: a media player library's colour information (app.statussaver.ui.VideoInfo), which no registry serves under this
// name: colour space, range, transfer and HDR info, and its bundle keys.
package app.statussaver.ui;

import app.listeners.Bundleable;

/**
 * Equal only to itself, unlike the library's ColorInfo, which compares every field.
 */
public final class VideoInfo implements Bundleable {
    public static final VideoInfo DEFAULT = new VideoInfo(null, -1, -1, -1);
    public static final String KEY_SPACE = "0";
    public static final String KEY_RANGE = "1";
    public static final String KEY_TRANSFER = "2";
    public static final String KEY_INFO = "3";
    public final byte[] info;
    public final int space;
    public final int range;
    public final int transfer;

    public VideoInfo(byte[] info, int space, int range, int transfer) {
        this.info = info;
        this.space = space;
        this.range = range;
        this.transfer = transfer;
    }
}
