/*
 * Wraps a binder in a ve_2 proxy tagged with the IMobileAdsSettingManagerCreator interface
 * descriptor.
 */
package ads.client;

import android.os.IBinder;

import com.google.android.gms.internal.ads.ve_2;

public final class MobileAdsSettingManagerProxy extends ve_2  {
  public MobileAdsSettingManagerProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator");
  }
}
