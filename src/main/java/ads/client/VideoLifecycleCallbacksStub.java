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
  public final boolean l4(int i, Parcel parcel, Parcel parcel2) {
    // Codes 1 to 5 match the codes sent by VideoLifecycleCallbacksProxy.
    if (i == 1) {
      onVideoStart();
    } else if (i == 2) {
      onVideoPlay();
    } else if (i == 3) {
      onVideoPause();
    } else if (i == 4) {
      onVideoEnd();
    } else {
      if (i != 5) {
        // Unknown codes return false, so the transaction is reported as not handled.
        return false;
      }
      ClassLoader classLoader = xe_2.a;
      boolean muted = parcel.readInt() != 0;
      xe_2.b(parcel);
      onVideoMuteChange(muted);
    }
    // The success reply is written only after the callback returns.
    parcel2.writeNoException();
    return true;
  }
}
