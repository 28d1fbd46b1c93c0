/*
 * Receiving side of the video lifecycle binder. It maps transaction codes 1 through 5 to the
 * start, play, pause, end and mute-change callbacks, and concrete subclasses implement those
 * callbacks.
 */
package ads.client;

import android.os.Parcel;

import com.google.android.gms.internal.ads.we_2;
import com.google.android.gms.internal.ads.xe_2;

public abstract class VideoLifecycleCallbacksStub extends we_2 implements VideoLifecycleCallbacks {
  public VideoLifecycleCallbacksStub() {
    super("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
  }

  // Dispatches an incoming transaction code to the matching callback.
  @Override
  public final boolean l4(int code, Parcel data, Parcel reply) {
    if (code == 1) {
      onVideoStart();
    } else if (code == 2) {
      onVideoPlay();
    } else if (code == 3) {
      onVideoPause();
    } else if (code == 4) {
      onVideoEnd();
    } else {
      if (code != 5) {
        // An unknown code returns false and writes nothing to the reply.
        return false;
      }
      // Any nonzero int means muted, matching the proxy's 1/0 encoding.
      boolean muted = data.readInt() != 0;
      xe_2.b(data);
      onVideoMuteChange(muted);
    }
    // Each handled code writes a no-exception marker before returning true.
    reply.writeNoException();
    return true;
  }
}
