/*
 * Logs revenue details each time the SDK reports a paid event for an app-open ad: first the value,
 * currency and precision, then which mediation source served the ad, then the mediation group and
 * A/B test names from the response extras. It only writes debug logs and changes no state.
 */
package ads3;

import android.os.BaseBundle;

import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.internal.ads.AdLog;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

public final class PaidEventListener implements OnPaidEventListener {
    public final AppOpenAdSlot owner;

    public PaidEventListener(AppOpenAdSlot owner) {
        this.owner = owner;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        try {
            AdLog.debug("on paid value = " + adValue.getValueMicros() + " currency = " + adValue.getCurrencyCode() + " precision = " + adValue.getPrecisionType());
            // Reads the owner's current ad, so the slot must still hold it. A null ad, response
            // info or extras anywhere here throws after the value line is already logged, and the
            // catch below keeps the exception from reaching the SDK.
            AdapterResponseInfo responseInfo = owner.appOpenAd.getResponseInfo().getLoadedAdapterResponseInfo();
            String sourceName = responseInfo.getAdSourceName();
            String sourceId = responseInfo.getAdSourceId();
            String instanceName = responseInfo.getAdSourceInstanceName();
            AdLog.debug("on paid source name = " + sourceName + " id = " + sourceId + " ins id = " + responseInfo.getAdSourceInstanceId() + " ins name = " + instanceName);
            BaseBundle bundle = owner.appOpenAd.getResponseInfo().getResponseExtras();
            AdLog.debug("on paid med group name = " + bundle.getString("mediation_group_name") + " abtest name = " + bundle.getString("mediation_ab_test_name") + " variant = " + bundle.getString("mediation_ab_test_variant"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
