// Stand-in: the Google Mobile Ads SDK's ad manager factory (ads.client.AdManagerFactory), which no registry serves;
// the local creator makes no ad manager and a fallback is only logged.
package ads.client;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.wv;

public class AdManagerFactory {
    public interface Creator {
        Object create(Context context, zzq adSize, String adUnitId, wv adapterCreator, int type);
    }

    public final Creator adManagerCreator = (context, adSize, adUnitId, adapterCreator, type) -> null;

    public static void reportFallback(Context context, String type) {
        Log.w("Ads", "Using a fallback for " + type);
    }
}
