// Stand-in: the Google Mobile Ads SDK's media content (admedia.MediaContentHolder), which no registry serves under this name:
// the ad's delegate and its video controller.
package admedia;

import com.google.android.gms.internal.ads.io;

import video.VideoState;

public class MediaContentHolder {
    public final io adDelegate;
    public final VideoState videoState = new VideoState();

    public MediaContentHolder(io adDelegate) {
        this.adDelegate = adDelegate;
    }
}
