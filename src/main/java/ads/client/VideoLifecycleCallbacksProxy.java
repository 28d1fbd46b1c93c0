/*
 * Client proxy that sends each video lifecycle callback across the binder with g2. The transaction
 * codes are 1 start, 2 play, 3 pause, 4 end and 5 mute change, and each starts from the parcel
 * that B0 provides.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.ve_2;

public final class VideoLifecycleCallbacksProxy extends ve_2 implements VideoLifecycleCallbacks {
  public VideoLifecycleCallbacksProxy(IBinder impl) {
    super(impl, "com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
  }

  @Override
  public final void onVideoEnd() {
    g2(4, B0());
  }

  @Override
  public final void onVideoPlay() {
    g2(2, B0());
  }

  @Override
  public final void onVideoMuteChange(boolean muted) {
    Parcel parcel = B0();
    // Encodes the flag as 1 or 0, which the receiving stub decodes as nonzero meaning muted.
    parcel.writeInt(muted ? 1 : 0);
    g2(5, parcel);
  }

  @Override
  public final void onVideoPause() {
    g2(3, B0());
  }

  @Override
  public final void onVideoStart() {
    g2(1, B0());
  }
}
