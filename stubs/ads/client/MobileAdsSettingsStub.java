// Stand-in: the Google Mobile Ads SDK's settings manager binder stub (ads.client.MobileAdsSettingsStub), which no registry
// serves; NoOpMobileAdsSettings implements the settings on it.
package ads.client;

import android.os.Binder;
import android.os.IBinder;

public abstract class MobileAdsSettingsStub extends Binder implements MobileAdsSettings {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
