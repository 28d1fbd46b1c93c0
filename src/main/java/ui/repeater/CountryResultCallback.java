/*
 * Handles the result of a country choice. It logs the result code and returned URI. On RESULT_OK
 * with data, it copies key_country_code into the activity and loads the matching flag asset into
 * flagImage. It also fills prefixText with key_code through the number_prefix string. Each extra
 * is applied only when present, so a result carrying just one of them updates only that part.
 */
package ui.repeater;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.tools.auto.recover.deleted.messages.R;
import com.tools.auto.recover.deleted.messages.features.repeater.RepeaterActivity;

import app.logging.AppLog;

import databinding.RepeaterBinding;

import java.util.Locale;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import imageload.FlagLoader;

public final class CountryResultCallback implements ActivityResultCallback<ActivityResult> {
    public final RepeaterActivity activity;

    public CountryResultCallback(RepeaterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult activityResult) {
        final StringBuilder sb = new StringBuilder("choose folder result = ");
        sb.append(activityResult.getResultCode());
        sb.append(" uri = ");
        final Intent intent = activityResult.getData();
        // The URI is read null-safely so the log line still works when no data Intent came back;
        // it then prints "null".
        Uri data;
        if (intent != null) {
            data = intent.getData();
        }
        else {
            data = null;
        }
        sb.append(data);
        AppLog.info(sb.toString());
        if (intent != null) {
            final int resultCode = activityResult.getResultCode();
            // Any result code other than RESULT_OK changes nothing.
            if (resultCode == Activity.RESULT_OK) {
                final String countryCode = intent.getStringExtra("key_country_code");
                if (countryCode != null) {
                    activity.countryCode = countryCode;
                    final Picasso loader = FlagLoader.getInstance();
                    final Locale us = Locale.US;
                    // Lowered with Locale.US so the asset name does not depend on the device
                    // locale, e.g. "IN" becomes "in" and loads flags/in.webp.
                    final String lowerCase = countryCode.toLowerCase(us);
                    String flagPath;
                    // A null code is skipped above, so only an empty string reaches the
                    // default_flag.webp branch.
                    if (!TextUtils.isEmpty(countryCode)) {
                        flagPath = "file:///android_asset/flags/" + lowerCase + ".webp";
                    }
                    else {
                        flagPath = "file:///android_asset/flags/default_flag.webp";
                    }
                    final RequestCreator request = loader.load(flagPath);
                    final RepeaterBinding binding = activity.binding;
                    request.into(binding.flagImage);
                }
                final String dialCode = intent.getStringExtra("key_code");
                if (dialCode != null) {
                    final RepeaterBinding binding = activity.binding;
                    // The dial code fills the number_prefix format string, and its result replaces
                    // the prefix text.
                    final String prefix = activity.getString(R.string.number_prefix, new Object[] { dialCode });
                    binding.prefixText.setText(prefix);
                }
            }
        }
    }
}
