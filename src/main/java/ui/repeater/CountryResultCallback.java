package ui.repeater;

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
    public final void onActivityResult(ActivityResult result) {
        final ActivityResult activityResult = (ActivityResult)result;
        final int code = RepeaterActivity.DEFAULT_CODE;
        // The result is logged before any check, so cancelled and empty results are logged too.
        // The uri appears as null when there is no intent.
        final StringBuilder sb = new StringBuilder("choose folder result = ");
        sb.append(activityResult.getResultCode());
        sb.append(" uri = ");
        final Intent intent = activityResult.getData();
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
            // -1 is Activity.RESULT_OK. Any other result code changes nothing.
            if (resultCode == -1) {
                final String stringExtra = intent.getStringExtra("key_country_code");
                if (stringExtra != null) {
                    // The raw code is stored as given. Only the flag path uses the lowercased
                    // form.
                    activity.countryCode = stringExtra;
                    final Picasso loader = FlagLoader.getInstance();
                    final Locale us = Locale.US;
                    // Locale.US keeps the lowercasing independent of the device language. For
                    // example, "IN" becomes "in" (flags/in.webp) even under a Turkish locale.
                    final String lowerCase = stringExtra.toLowerCase(us);
                    String s;
                    // An empty code loads default_flag.webp instead of the path "flags/.webp".
                    if (!TextUtils.isEmpty((CharSequence)stringExtra)) {
                        s = "file:///android_asset/flags/" + lowerCase + ".webp";
                    }
                    else {
                        s = "file:///android_asset/flags/default_flag.webp";
                    }
                    final RequestCreator request = loader.load(s);
                    final RepeaterBinding binding = activity.binding;
                    request.into(binding.flagImage);
                }
                // This extra is handled separately from the country code. A missing extra leaves
                // only its own view untouched.
                final String stringExtra2 = intent.getStringExtra("key_code");
                if (stringExtra2 != null) {
                    final RepeaterBinding binding2 = activity.binding;
                    final String string = activity.getString(R.string.number_prefix, new Object[] { stringExtra2 });
                    binding2.prefixText.setText((CharSequence)string);
                }
            }
        }
    }
}
