package ui.onboarding;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.internal.ads.FunnelEvents;
import com.tools.auto.recover.deleted.messages.features.dual.guide.HowDeviceActivity;
import com.tools.auto.recover.deleted.messages.features.dual.wa2.WaWebActivity;
import com.tools.auto.recover.deleted.messages.features.saver.ViewerImageActivity;
import com.tools.auto.recover.deleted.messages.settings.language.LanguageActivity;

import app.util3.RatePromptUtils;

import androidx.core.os.LocaleListCompat;

import prefs.PreferenceStore;
import utils.SettingsLauncher;

/**
 * The mode decides the cast of target: 0 SettingsDialogFragment, 1 WaWebActivity, 2
 * ViewerImageActivity, any other LanguageActivity.
 */
public final class OnboardingClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public OnboardingClickListener(final int i, final Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onClick(final View view) {
        switch (mode) {
            case 0:
                int i = SettingsDialogFragment.DEFAULT_CODE;
                // The context is taken before dismiss(), because requireContext throws once the
                // fragment is detached.
                Context requireContext = ((SettingsDialogFragment) target).requireContext();
                SettingsLauncher.open(requireContext);
                ((SettingsDialogFragment) target).dismiss();
                break;
            case 1:
                int i2 = WaWebActivity.DEFAULT_CODE;
                ((WaWebActivity) target).openFeature("stylish");
                break;
            case 2:
                int i3 = ViewerImageActivity.DEFAULT_CODE;
                ((ViewerImageActivity) target).finish();
                break;
            default:
                int i4 = LanguageActivity.DEFAULT_CODE;
                // Mark the language step as done before leaving the screen.
                PreferenceStore.getInstance().putBoolean("key_has_set_language", true, false);
                // Apply the chosen language to the whole app
                LocaleListCompat locales = LocaleListCompat.forLanguageTags(RatePromptUtils.getSavedLanguage());
                androidx.appcompat.app.AppCompatDelegate.setApplicationLocales(locales);
                FunnelEvents.log("guide_language_done");
                Intent intent = new Intent((LanguageActivity) target, HowDeviceActivity.class);
                // "start" marks entry from onboarding. DashboardClickListener passes "others" to
                // the same activity.
                intent.putExtra("start_from", "start");
                ((LanguageActivity) target).startActivity(intent);
                ((LanguageActivity) target).finish();
                break;
        }
    }
}
