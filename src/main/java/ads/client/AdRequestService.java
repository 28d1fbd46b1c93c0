/*
 * Declares the binder contract for an ad loader: load a request, optionally with a retry count,
 * destroy it, and read its identifiers.
 */
package ads.client;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zzl;

public interface AdRequestService extends IInterface {
  public boolean destroy();
  public void loadAd(zzl request);
  public void loadAdWithRetries(zzl request, int retries);

  public String getAdUnitId();
  public String getMediationName();
}
