/*
 * In onCreate, the application registers itself for activity lifecycle callbacks; it uses only
 * started and stopped, and the other callbacks are empty. The foreground time is written only when
 * the static count goes from 0 to 1.
 */
package com.tools.auto.recover.deleted.messages.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import prefs.PreferenceStore;

/**
 * Counts the started activities, so the app-open ad knows whether the app is in the foreground,
 * and stores when the app last came to the foreground (key_foreground_start_ms, read by the rate
 * prompt).
 */
public class BaseStartAdApp extends Application implements Application.ActivityLifecycleCallbacks {

    /** Activities started and not yet stopped; 0 means the app is in the background. */
    public static int activityCount;

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The post-increment compares the old count. A starts (0 to 1, time stored), B starts (1
        // to 2, no write), both stop (back to 0), and the next start stores a new time.
        if (activityCount++ == 0) {
            PreferenceStore.getInstance().prefs.edit()
                    .putLong("key_foreground_start_ms", System.currentTimeMillis()).apply();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Keeps the count from going below 0 when a stop arrives without a counted start.
        if (activityCount > 0) {
            activityCount--;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
