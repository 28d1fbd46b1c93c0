package app.ui.clicks;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.internal.ads.FunnelEvents;
import com.tools.auto.recover.deleted.messages.features.dual.guide.HowNotificationActivity;
import com.tools.auto.recover.deleted.messages.features.dual.wa.DualWaActivity;
import com.tools.auto.recover.deleted.messages.main.DashboardActivity;


// kind 0 finishes the notification guide and opens the dual WhatsApp screen, any other kind opens the direct feature
public final class DualWaClickListener implements View.OnClickListener {
    public final int kind;
    public final androidx.appcompat.app.AppCompatActivity owner;

    public DualWaClickListener(androidx.appcompat.app.AppCompatActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        switch (kind){
            case 0:{
                HowNotificationActivity activity = (HowNotificationActivity) owner;
                Intent intent = new Intent(activity, DualWaActivity.class);
                // With FLAG_ACTIVITY_REORDER_TO_FRONT, an existing DualWaActivity in
                // the task is brought forward instead of a second one being created.
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                activity.startActivity(intent);
                FunnelEvents.log("guide_noti_done");
                // Finishing after the start drops the notification guide from the back stack, so
                // Back from DualWaActivity skips it.
                activity.finish();
                break;
            }
            default:
                DashboardActivity activity = (DashboardActivity) owner;
                activity.onFeatureClick("direct");
                break;
    }}
}
