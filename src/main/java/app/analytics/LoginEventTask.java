/*
 * Records a login success in Flurry on every run. On the first run only, it also sends a
 * first-login event to Flurry, Firebase and Tenjin, then sets a stored flag so later runs skip
 * that branch. The flag is read before anything is sent, and both Flurry maps get the user's
 * current country and language.
 */
package app.analytics;

import android.os.Bundle;

import androidx.room.UserLocale;

import com.flurry.android.FlurryAgent;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.tenjin.android.TenjinSDK;
import com.tools.auto.recover.deleted.messages.features.dual.wa.DualWaActivity;
import com.tools.auto.recover.deleted.messages.features.dual.web.BlobDownloader;

import java.util.Map;

import app.logging.AppLog;
import analytics.EventParams;

import util.AppContext;
import prefs.PreferenceStore;

public final class LoginEventTask implements Runnable {
    /**
     * Supplies the activity used as the Tenjin context in the first-login branch.
     */
    public final BlobDownloader downloader;

    public LoginEventTask(BlobDownloader downloader) {
        this.downloader = downloader;
    }

    @Override
    public final void run() {
        boolean alreadyLoggedIn = PreferenceStore.getInstance().getBoolean("key_first_login_success_flag", false);
        AppLog.log("wa event login = ".concat("login_success"));
        Map map = EventParams.logAndCreate("global flu ev = ".concat("login_success"), new Object[0]);
        String country = UserLocale.getUserCurrentCountry();
        map.put("key_country", country);
        String lang = UserLocale.getUserLang();
        map.put("key_lang", lang);
        FlurryAgent.logEvent("login_success", map);
        if (!alreadyLoggedIn) {
            DualWaActivity dualWaActivity = this.downloader.activity;
            AppLog.log("wa event act = ".concat("first_login_success"));
            Map firstMap = EventParams.logAndCreate("global flu ev = ".concat("first_login_success"), new Object[0]);
            String firstCountry = UserLocale.getUserCurrentCountry();
            firstMap.put("key_country", firstCountry);
            String firstLang = UserLocale.getUserLang();
            firstMap.put("key_lang", firstLang);
            FlurryAgent.logEvent("first_login_success", firstMap);
            FirebaseAnalytics.getInstance(AppContext.get()).logEvent("first_login_success", new Bundle());
            TenjinSDK.getInstance(dualWaActivity, "YOUR_TENJIN_API_KEY").eventWithName("first_login_success");
            // Set only after all three first-login events are sent; if one of those calls throws,
            // the flag stays false and the next run repeats them.
            PreferenceStore.getInstance().putBoolean("key_first_login_success_flag", true, false);
        }
    }
}
