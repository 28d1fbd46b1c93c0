/*
 * Decides whether to ask for a rating and picks the language code to use, both from values in
 * PreferenceStore.
 */
package app.util3;

import app.logging.AppLog;

import app.util.DateUtils;
import prefs.PreferenceStore;


import java.util.Locale;

import text.TextFormat;



public final class RatePromptUtils {

	public static boolean shouldShowRatePrompt() {
		boolean rateFlag = PreferenceStore.getInstance().getBoolean("key_rate_148", false);
		AppLog.log("rate flag = " + rateFlag);
		if (rateFlag) return false;
		// The count is raised before it is read back, so the first call sees 1 and cannot prompt,
		// the second sees 2 and can.
		PreferenceStore.getInstance().putInt(PreferenceStore.getInstance().getInt("key_rate_try_count", 0) + 1, "key_rate_try_count");
		int rateTryCount = PreferenceStore.getInstance().getInt("key_rate_try_count", 0);
		PreferenceStore store = PreferenceStore.getInstance();
		long currentTimeMillis = System.currentTimeMillis();
		// When the start key is missing, the current time is used as the default value.
		long foregroundSec = Math.abs(DateUtils.toSeconds(store.prefs.getLong("key_foreground_start_ms", currentTimeMillis), 1000));
		AppLog.log(TextFormat.concat("rate foreground sec = ", foregroundSec));
		boolean foregroundForSufficientTime = foregroundSec >= 10L;
		AppLog.log("rate try count = " + rateTryCount + ", foreground condition = " + foregroundForSufficientTime);
		// Prompt on every second try once the foreground condition holds.
		return rateTryCount % 2 == 0 && foregroundForSufficientTime;
	}

	public static String getSavedLanguage() {
		String defaultLanguage = Locale.getDefault().getLanguage();
		AppLog.log(TextFormat.concat("device default lang = ", defaultLanguage));
		try {
			// A tag such as "pt-BR" is cut to "pt"; a tag with no dash is kept as it is.
			if (defaultLanguage.contains("-")) {
				String substring = defaultLanguage.substring(0, defaultLanguage.indexOf("-"));
				defaultLanguage = substring;
			}
		} catch (Exception e) {
			e.printStackTrace();
			defaultLanguage = "en";
		}
		// A saved language wins; the device language is used only when the key is absent.
		String string = PreferenceStore.getInstance().getString("key_cur_language", defaultLanguage);
		return string;
	}
}
