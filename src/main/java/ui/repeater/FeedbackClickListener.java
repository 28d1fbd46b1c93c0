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
import com.tools.auto.recover.deleted.messages.settings.MenuActivity;

import app.logging.AppLog;

import app.media2.HomeActivity;

import util.AppContext;

public final class FeedbackClickListener implements View.OnClickListener {
    public final HomeActivity host;
    public final int mode;

    public FeedbackClickListener(HomeActivity h, final int i) {
        this.mode = i;
        this.host = h;
    }

    @Override
    public final void onClick(final View view) {
        switch (mode) {
            case 0:
                final int code = RepeaterActivity.DEFAULT_CODE;
                final RepeaterActivity activity = (RepeaterActivity)host;
                // The chosen country comes back through the launcher's registered callback, not
                // through onActivityResult.
                activity.countryLauncher.launch(new Intent((Context)activity, CountryChooseActivity.class));
                break;
            default:
                final Context context = (MenuActivity)host;
                final int code2 = MenuActivity.DEFAULT_CODE;
                final Intent intent = new Intent("android.intent.action.SEND");
                // This type limits matches to apps that accept message/rfc822 content.
                intent.setType("message/rfc822");
                intent.putExtra("android.intent.extra.EMAIL", (String[])new String[] { "feedback@mail.example" });
                // R here is the imported com.gameanalytics.sdk.android.R. The other strings name
                // the app's own R in full.
                final String string = context.getString(R.string.app_name);
                final String string2 = context.getString(com.tools.auto.recover.deleted.messages.R.string.menu_feedback);
                final StringBuilder sb = new StringBuilder();
                sb.append(148);
                // The parts are joined without separators, e.g. name + "148" + "-" + label.
                intent.putExtra("android.intent.extra.SUBJECT", TextUtils.concat((CharSequence[])new CharSequence[] { string, sb.toString(), "-", string2 }));
                // Body carries app and device details for the report
                final StringBuilder sb2 = new StringBuilder("\n\n\npk : ");
                final Context applicationContext = context.getApplicationContext();
                sb2.append(applicationContext.getPackageName());
                String s = sb2.toString();
                final StringBuilder sb3 = new StringBuilder();
                sb3.append(s);
                sb3.append("\nvn : ");
                // These values are fixed here. 148 also appears in the subject, so change both
                // together.
                final String version_NAME = "1.4.8";
                sb3.append(version_NAME);
                sb3.append("\nvc : ");
                final int version_CODE = 148;
                sb3.append(version_CODE);
                s = sb3.toString();
                final StringBuilder sb4 = new StringBuilder();
                sb4.append(s);
                sb4.append("\nDevice Manufacturer: ");
                String manufacturer = Build.MANUFACTURER;
                sb4.append(manufacturer);
                s = sb4.toString();
                final StringBuilder sb5 = new StringBuilder();
                sb5.append(s);
                sb5.append("\nDevice Brand/Model: ");
                String model = Build.MODEL;
                sb5.append(model);
                s = sb5.toString();
                final StringBuilder sb6 = new StringBuilder();
                sb6.append(s);
                sb6.append("\nSystem Version: ");
                String release = Build.VERSION.RELEASE;
                sb6.append(release);
                s = sb6.toString();
                final StringBuilder sb7 = new StringBuilder("send email str = ");
                sb7.append(s);
                // The whole body, including device details, is written to the debug log before
                // sending.
                AppLog.debug(sb7.toString());
                intent.putExtra("android.intent.extra.TEXT", s);
                // Without a matching handler, startActivity would throw ActivityNotFoundException.
                // In that case a toast is shown instead.
                if (intent.resolveActivity(AppContext.get().getPackageManager()) != null) {
                    final Intent chooser = Intent.createChooser(intent, context.getString(com.tools.auto.recover.deleted.messages.R.string.menu_feedback));
                    // 268435456 is FLAG_ACTIVITY_NEW_TASK.
                    chooser.addFlags(268435456);
                    context.startActivity(chooser);
                    return;
                }
                Toast.makeText(context, com.tools.auto.recover.deleted.messages.R.string.operation_failed, Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
