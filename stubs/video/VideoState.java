// Stand-in: the Google Mobile Ads SDK's video controller (video.VideoState), which no registry serves under this name: its
// lock and its delegate (null when the ad has no video).
package video;

public class VideoState {
    public final Object lock = new Object();
    public Object delegate;

    public void setDelegate(Object delegate) {
        synchronized (lock) {
            this.delegate = delegate;
        }
    }
}
