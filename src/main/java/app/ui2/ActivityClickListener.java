package app.ui2;

import android.view.View;

import com.tools.auto.recover.deleted.messages.features.clean.CleanDetailActivity;
import com.tools.auto.recover.deleted.messages.features.dual.tg.DualTgActivity;

import ads.BannerActivity;

import app.incognito.ReloadConfirmDialog;

import dualtg.ReloadCancelCallback;
import dualtg.ReloadConfirmCallback;

import kotlin.jvm.internal.Intrinsics;

/**
 * Type 0 expects a CleanDetailActivity host and exits it. Any other type expects a DualTgActivity
 * and asks for reload confirmation. A host of the wrong class throws ClassCastException.
 */
public final class ActivityClickListener implements View.OnClickListener {

    public final BannerActivity host;
    public final int type;

    public ActivityClickListener(BannerActivity host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                CleanDetailActivity activity = (CleanDetailActivity) host;
                int index = CleanDetailActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.exitActivity();
                break;
            default:
                DualTgActivity activity1 = (DualTgActivity) host;
                String[] strArr = DualTgActivity.CALL_PERMISSIONS;
                // getClass() throws NullPointerException on a null host before the dialog is
                // built.
                activity1.getClass();
                ReloadConfirmCallback confirmListener = new ReloadConfirmCallback(activity1);
                ReloadCancelCallback cancelListener = new ReloadCancelCallback(activity1);

                ReloadConfirmDialog dialog = new ReloadConfirmDialog(confirmListener, cancelListener);
                dialog.show(activity1.getSupportFragmentManager(), "ReloadConfirmationDialog");
                break;
        }
    }
}
