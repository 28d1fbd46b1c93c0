/*
 * Supplies a banner ad manager in one of three ways. It can ask a ClientApi for a remote manager,
 * build one locally through the factory's adManagerCreator, or report a "banner" fallback and
 * return a StubAdManager. Each route gets the same context, size, ad unit id and adapter creator
 * that the constructor stored.
 */
package ads.client;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.tv;
import com.google.android.gms.internal.ads.wv;

import dynamic.ValueWrapper;

public final class BannerProvider extends AdProvider {
  public final AdManagerFactory factory;
  public final Context context;
  public final zzq adSize;
  public final String adUnitId;
  /**
   * Declared as wv while the constructor takes a tv, so the passed creator is kept through its wv
   * type.
   */
  public final wv adapterCreator;

  @Override
  public final Object createRemote(ClientApi clientApi) {
    return clientApi.createBannerAdManager(new ValueWrapper(this.context), this.adSize, this.adUnitId, this.adapterCreator, 233702000);
  }

  @Override
  public final Object createLocal() {
    return this.factory.adManagerCreator.create(this.context, this.adSize, this.adUnitId, this.adapterCreator, 1);
  }

  public BannerProvider(AdManagerFactory factory, Context context, zzq adSize, String adUnitId, tv adapterCreator) {
      this.factory = factory;
      this.context = context;
      this.adSize = adSize;
      this.adUnitId = adUnitId;
      this.adapterCreator = adapterCreator;
    }

  @Override
  public final Object getLocalFallback() {
      // The fallback is reported before the stub is returned, so the report is made whether or not
      // the stub is used.
      AdManagerFactory.reportFallback(this.context, "banner");
      return new StubAdManager();
    }
}
