/*
 * Handles a click for a HomeActivity host. Mode 0 treats the host as a RepeaterActivity and
 * launches CountryChooseActivity through its countryLauncher. Any other mode builds a feedback
 * email with a fixed recipient. Its subject joins the app name, the number 148, a hyphen and the
 * feedback label. Its body lists the package name, version name and code, manufacturer, model and
 * Android release. The email goes out through a chooser if some activity can handle it, otherwise
 * an operation_failed toast is shown.
 */
package ui.repeater;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.tools.auto.recover.deleted.messages.R;
import com.tools.auto.recover.deleted.messages.features.direct.country.CountryChooseActivity;
import com.tools.auto.recover.deleted.messages.features.repeater.RepeaterActivity;

import app.logging.AppLog;

import app.media2.HomeActivity;

import util.AppContext;

public final class FeedbackClickListener implements View.OnClickListener {
    public final HomeActivity host;
    public final int mode;

    public FeedbackClickListener(HomeActivity host, final int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onClick(final View view) {
        switch (mode) {
            case 0:
                // Mode 0 needs the host to be a RepeaterActivity; any other HomeActivity throws
                // ClassCastException here.
                final RepeaterActivity activity = (RepeaterActivity)host;
                activity.countryLauncher.launch(new Intent(activity, CountryChooseActivity.class));
                break;
            default:
                final Context context = host;
                final Intent intent = new Intent(Intent.ACTION_SEND);
                // The message/rfc822 type restricts resolution to apps that accept email messages.
                intent.setType("message/rfc822");
                intent.putExtra(Intent.EXTRA_EMAIL, new String[] { "feedback@mail.example" });
                final String appName = context.getString(R.string.app_name);
                final String feedbackLabel = context.getString(R.string.menu_feedback);
                final StringBuilder sb = new StringBuilder();
                sb.append(148);
                // TextUtils.concat inserts no separators, so an app name "App" and label
                // "Feedback" give the subject "App148-Feedback".
                intent.putExtra(Intent.EXTRA_SUBJECT, TextUtils.concat(new CharSequence[] { appName, sb.toString(), "-", feedbackLabel }));
                // Body carries app and device details for the report
                final StringBuilder sb2 = new StringBuilder("\n\n\npk : ");
                // The package name comes from the application context; the three newlines before
                // "pk : " leave blank lines above the details for the user's own text.
                final Context applicationContext = context.getApplicationContext();
                sb2.append(applicationContext.getPackageName());
                String body = sb2.toString();
                final StringBuilder sb3 = new StringBuilder();
                sb3.append(body);
                sb3.append("\nvn : ");
                // Version name and code are literal values, not read at run time; the code 148
                // matches the number placed in the subject.
                final String versionName = "1.4.8";
                sb3.append(versionName);
                sb3.append("\nvc : ");
                final int versionCode = 148;
                sb3.append(versionCode);
                body = sb3.toString();
                final StringBuilder sb4 = new StringBuilder();
                sb4.append(body);
                sb4.append("\nDevice Manufacturer: ");
                String manufacturer = Build.MANUFACTURER;
                sb4.append(manufacturer);
                body = sb4.toString();
                final StringBuilder sb5 = new StringBuilder();
                sb5.append(body);
                sb5.append("\nDevice Brand/Model: ");
                String model = Build.MODEL;
                sb5.append(model);
                body = sb5.toString();
                final StringBuilder sb6 = new StringBuilder();
                sb6.append(body);
                sb6.append("\nSystem Version: ");
                String release = Build.VERSION.RELEASE;
                sb6.append(release);
                body = sb6.toString();
                final StringBuilder sb7 = new StringBuilder("send email str = ");
                sb7.append(body);
                // The full body is logged at debug level before it is attached as EXTRA_TEXT.
                AppLog.debug(sb7.toString());
                intent.putExtra(Intent.EXTRA_TEXT, body);
                // resolveActivity() returns null when no installed app accepts the intent; the
                // toast is shown then, instead of starting an activity that would throw
                // ActivityNotFoundException.
                if (intent.resolveActivity(AppContext.get().getPackageManager()) != null) {
                    final Intent chooser = Intent.createChooser(intent, context.getString(R.string.menu_feedback));
                    chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(chooser);
                    return;
                }
                Toast.makeText(context, R.string.operation_failed, Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
