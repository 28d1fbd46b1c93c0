// Stand-in: the Google Mobile Ads SDK's video lifecycle callback interface (ads.client.VideoLifecycleCallbacks), which no
// registry serves; the callbacks its proxy and stub implement.
package ads.client;

import android.os.IInterface;

public interface VideoLifecycleCallbacks extends IInterface {
    void onVideoStart();

    void onVideoPlay();

    void onVideoPause();

    void onVideoEnd();

    void onVideoMuteChange(boolean muted);
}
