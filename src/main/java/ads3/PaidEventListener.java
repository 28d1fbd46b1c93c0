package ads3;

import android.os.BaseBundle;

import com.google.android.gms.ads.internal.client.zzu;
import com.google.android.gms.internal.ads.qc0;

import q9.PaidListener;
import q9.PaidValue;

/**
 * Logs the paid value and response details of the owner's app-open ad. It reads owner.appOpenAd,
 * so attach it only after that field is set.
 */
public final class PaidEventListener implements PaidListener {
    public final AppOpenAdSlot owner;

    public PaidEventListener(AppOpenAdSlot owner) {
        this.owner = owner;
    }

    @Override // q9.PaidListener
    public final void onPaidEvent(PaidValue adValue) {
        AppOpenAdSlot appOpenAdSlot = this.owner;
        try {
            qc0.g("on paid value = " + adValue.valueMicros + " currency = " + adValue.currencyCode + " precision = " + adValue.precisionType);
            appOpenAdSlot.appOpenAd.adUnitId();
            zzu responseInfo = appOpenAdSlot.appOpenAd.responseInfo().adapterInfo.data;
            String mediationAdapterClassName = responseInfo.e;
            String responseId = responseInfo.f;
            String adSourceName = responseInfo.g;
            qc0.g("on paid source name = " + mediationAdapterClassName + " id = " + responseId + " ins id = " + responseInfo.h + " ins name = " + adSourceName);
            BaseBundle bundle = appOpenAdSlot.appOpenAd.responseInfo().responseExtras();
            qc0.g("on paid med group name = " + bundle.getString("mediation_group_name") + " abtest name = " + bundle.getString("mediation_ab_test_name") + " variant = " + bundle.getString("mediation_ab_test_variant"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
