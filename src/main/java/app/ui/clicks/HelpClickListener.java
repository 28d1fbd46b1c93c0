/*
 * Owner is typed Object so that one class can serve both activities and a dialog fragment; each
 * branch casts it, and a kind that does not match the owner's type fails with ClassCastException
 * only when clicked. Kind 0 builds a help page address by appending the saved language code to a
 * fixed query string and asks the system to view it.
 */
package app.ui.clicks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ui.dialog.LeftDialogFragment;
import app.util3.RatePromptUtils;

import com.tools.auto.recover.deleted.messages.R;
import com.tools.auto.recover.deleted.messages.features.dual.guide.HowDeviceActivity;
import com.tools.auto.recover.deleted.messages.main.DashboardActivity;

import kotlin.jvm.internal.Intrinsics;

import toast.ToastUtils;

// kind 0 opens the WhatsApp help page in the saved language, kind 1 dismisses the left dialog, any other kind opens the status feature
public final class HelpClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public HelpClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                HowDeviceActivity activity = (HowDeviceActivity) owner;

                String savedLanguage = RatePromptUtils.getSavedLanguage();
                // String.concat throws NullPointerException if the saved language is null, and
                // that happens outside the try block below.
                String url = "https://faq.whatsapp.com/1317564962315842/?cms_platform=web&lang=".concat(savedLanguage);
                Intrinsics.checkNotNullParameter(url, "url");
                // startActivity throws ActivityNotFoundException when no app handles ACTION_VIEW
                // for this URI; the catch turns that, or any other exception, into an
                // operation-failed toast.
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showToast(activity, R.string.operation_failed);
                }
                break;
            }
            case 1: {
                // Here owner must be the dialog fragment itself rather than an activity.
                LeftDialogFragment fragment = (LeftDialogFragment) owner;
                fragment.dismiss();
                break;
            }
            default: {
                DashboardActivity activity = (DashboardActivity) owner;
                activity.onFeatureClick("status");
                break;
            }


    } }
}
