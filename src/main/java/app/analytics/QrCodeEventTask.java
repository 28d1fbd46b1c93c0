/*
 * Reports that a QR code was shown, to the app's event reporter and to Firebase, tagged with a
 * duration range computed from the time since the activity's last timestamp. A stored flag makes a
 * first-show event go out once, with the same range, country and language, and the flag is set
 * afterwards.
 */
package app.analytics;

import android.os.Bundle;

import androidx.room.UserLocale;

import com.google.android.gms.internal.ads.FunnelEvents;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.tools.auto.recover.deleted.messages.features.dual.web.BlobDownloader;

import java.util.LinkedHashMap;

import app.logging.AppLog;

import stats.EventReporter;

import util.AppContext;
import app.util.DateUtils;
import prefs.PreferenceStore;

public final class QrCodeEventTask implements Runnable {
    public final BlobDownloader downloader;

    public QrCodeEventTask(BlobDownloader downloader) {
        this.downloader = downloader;
    }

    @Override
    public final void run() {
        // Math.abs makes the span non-negative whichever way timeSpanToNow signs it, so
        // durationRange always gets zero or more.
        long elapsedSeconds = Math.abs(DateUtils.timeSpanToNow(this.downloader.activity.lastTimestamp, 1000));
        AppLog.log("get qr code consume seconds = " + elapsedSeconds);
        boolean alreadyShown = PreferenceStore.getInstance().getBoolean("key_first_show_qrcode_flag", false);
        AppLog.log("wa event act = ".concat("show_qr_code"));
        // The range label goes under "clazz" in both the reporter map and the Firebase bundle;
        // only the bundle also carries country and language.
        String clazz = FunnelEvents.durationRange(elapsedSeconds);
        LinkedHashMap map = new LinkedHashMap<>();
        map.put("clazz", clazz);
        EventReporter.report("show_qr_code", map);
        Bundle bundle = new Bundle();
        bundle.putString("clazz", clazz);
        AppLog.log("global fire ev = ".concat("show_qr_code"));
        bundle.putString("key_country", UserLocale.getUserCurrentCountry());
        bundle.putString("key_lang", UserLocale.getUserLang());
        FirebaseAnalytics.getInstance(AppContext.get()).logEvent("show_qr_code", bundle);
        if (!alreadyShown) {
            AppLog.log("wa event act = ".concat("first_show_qr_code"));
            String firstClazz = FunnelEvents.durationRange(elapsedSeconds);
            LinkedHashMap firstMap = new LinkedHashMap<>();
            firstMap.put("clazz", firstClazz);
            EventReporter.report("first_show_qr_code", firstMap);
            Bundle firstBundle = new Bundle();
            firstBundle.putString("clazz", firstClazz);
            AppLog.log("global fire ev = ".concat("first_show_qr_code"));
            firstBundle.putString("key_country", UserLocale.getUserCurrentCountry());
            firstBundle.putString("key_lang", UserLocale.getUserLang());
            FirebaseAnalytics.getInstance(AppContext.get()).logEvent("first_show_qr_code", firstBundle);
            // Written after the first-show events; an exception from any reporting call above
            // leaves the flag false, so the next run sends them again.
            PreferenceStore.getInstance().putBoolean("key_first_show_qrcode_flag", true, false);
        }
    }
}
