// Stand-in: the Google Mobile Ads SDK's remote client API (ads.client.ClientApi), which no registry serves; only the
// creators ads/client calls.
package ads.client;

import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.wv;

import dynamic.Wrapper;

public interface ClientApi {
    Object createBannerAdManager(Wrapper context, zzq adSize, String adUnitId, wv adapterCreator, int version);

    Object createOfflineUtils(Wrapper context, wv adapterCreator, int version);

    Object createSignalGenerator(Wrapper context, wv adapterCreator, int version);
}
