/*
 * Opens this app's store listing and shares a link to it. Both are built from the running package
 * name, so the same code serves any build. Each start is guarded, so a device without a matching
 * activity gets the operation_failed toast instead of a crash. onRateClick and onShareClick only
 * forward to launch and share.
 */
package app.storage2;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.tools.auto.recover.deleted.messages.R;

/**
 * Rates (store page) and shares (store link) this app.
 */
public final class AppStoreLinks {

    private AppStoreLinks() {
    }

    /** Opens this app's store page: the market app, else the web page. */
    public static void launch(Context context) {
        String pkg = context.getPackageName();
        // NEW_TASK allows the start from a context that is not an Activity, such as the
        // application.
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(market);
        } catch (ActivityNotFoundException e) {
            // Reached when no app handles the market scheme. The web address is then tried as a
            // second chance.
            Intent web = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + pkg))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(web);
            } catch (ActivityNotFoundException ignored) {
                // The user is told only after both intents have failed.
                toast.ToastUtils.showToast(context, R.string.operation_failed);
            }
        }
    }

    /** Shares the store link of this app through the system chooser. */
    public static void share(Activity activity) {
        // The store link fills the format argument of share_title.
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_title,
                        "https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
        try {
            // A null chooser title leaves the system's default heading.
            activity.startActivity(Intent.createChooser(intent, null));
        } catch (ActivityNotFoundException e) {
            toast.ToastUtils.showToast(activity, R.string.operation_failed);
        }
    }

    /** The dashboard's rate button. */
    public static void onRateClick(Activity activity) {
        launch(activity);
    }

    /** The dashboard's share button. */
    public static void onShareClick(Activity activity) {
        share(activity);
    }
}
