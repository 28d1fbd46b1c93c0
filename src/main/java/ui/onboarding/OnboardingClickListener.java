/*
 * Carries out one of four click actions picked by mode, on a target kept as Object and cast only
 * when clicked. Mode 0 opens the store page from the dialog's context and then dismisses it; 1
 * asks WaWebActivity to open the "stylish" feature; 2 finishes ViewerImageActivity. Any other
 * value records that the language was set, applies the saved language tags as app locales, logs a
 * funnel event and hands over from LanguageActivity to HowDeviceActivity.
 */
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
import utils.StorePageLauncher;

/**
 * The mode decides the cast of target: 0 SuggestUpdateDialogFragment, 1 WaWebActivity, 2
 * ViewerImageActivity, any other LanguageActivity.
 */
public final class OnboardingClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public OnboardingClickListener(final int mode, final Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        switch (mode) {
            case 0:
                // The context is taken before dismiss(), while the fragment is still attached;
                // requireContext() throws IllegalStateException if the fragment has no context.
                Context context = ((SuggestUpdateDialogFragment) target).requireContext();
                StorePageLauncher.open(context);
                ((SuggestUpdateDialogFragment) target).dismiss();
                break;
            case 1:
                ((WaWebActivity) target).openFeature("stylish");
                break;
            case 2:
                ((ViewerImageActivity) target).finish();
                break;
            default:
                PreferenceStore.getInstance().putBoolean("key_has_set_language", true, false);
                // Apply the chosen language to the whole app
                LocaleListCompat locales = LocaleListCompat.forLanguageTags(RatePromptUtils.getSavedLanguage());
                androidx.appcompat.app.AppCompatDelegate.setApplicationLocales(locales);
                FunnelEvents.log("guide_language_done");
                // The intent is built and started before finish(), so LanguageActivity only closes
                // after HowDeviceActivity has been launched.
                Intent intent = new Intent((LanguageActivity) target, HowDeviceActivity.class);
                intent.putExtra("start_from", "start");
                ((LanguageActivity) target).startActivity(intent);
                ((LanguageActivity) target).finish();
                break;
        }
    }
}
