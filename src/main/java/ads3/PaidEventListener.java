package ads3;

import android.os.BaseBundle;

import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.internal.ads.AdLog;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

/**
 * Logs the paid value and response details of the owner's app-open ad. It reads owner.appOpenAd,
 * so attach it only after that field is set.
 */
public final class PaidEventListener implements OnPaidEventListener {
    public final AppOpenAdSlot owner;

    public PaidEventListener(AppOpenAdSlot owner) {
        this.owner = owner;
    }

    @Override // q9.PaidListener
    public final void onPaidEvent(AdValue adValue) {
        AppOpenAdSlot appOpenAdSlot = this.owner;
        try {
            AdLog.debug("on paid value = " + adValue.getValueMicros() + " currency = " + adValue.getCurrencyCode() + " precision = " + adValue.getPrecisionType());
            appOpenAdSlot.appOpenAd.getAdUnitId();
            AdapterResponseInfo responseInfo = appOpenAdSlot.appOpenAd.getResponseInfo().getLoadedAdapterResponseInfo();
            String mediationAdapterClassName = responseInfo.getAdSourceName();
            String responseId = responseInfo.getAdSourceId();
            String adSourceName = responseInfo.getAdSourceInstanceName();
            AdLog.debug("on paid source name = " + mediationAdapterClassName + " id = " + responseId + " ins id = " + responseInfo.getAdSourceInstanceId() + " ins name = " + adSourceName);
            BaseBundle bundle = appOpenAdSlot.appOpenAd.getResponseInfo().getResponseExtras();
            AdLog.debug("on paid med group name = " + bundle.getString("mediation_group_name") + " abtest name = " + bundle.getString("mediation_ab_test_name") + " variant = " + bundle.getString("mediation_ab_test_variant"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
