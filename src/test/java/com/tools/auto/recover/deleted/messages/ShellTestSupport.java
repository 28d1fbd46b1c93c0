/*
 * Helpers for the shell tests that reset the stored state, drain the main looper and read which
 * screen an activity opened. nextStarted pops intents off the activity's started list until it
 * finds one that is neither an ad screen nor the permission request. startedClass then returns
 * that screen's class name, or null when nothing is left.
 */
package com.tools.auto.recover.deleted.messages;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Shadows;

import java.time.Duration;

import common.SharedConfig;
import prefs.PreferenceStore;

/** Shared steps of the shell tests: fresh stored state, running the main looper, the next started screen. */
public final class ShellTestSupport {
    private ShellTestSupport() {
    }

    /** The stores are process-wide singletons, so each test starts from empty ones. */
    public static void clearStores() {
        PreferenceStore.getInstance().prefs.edit().clear().commit();
        SharedConfig.getInstance().putInt(100, "key_suggest_version");
        SharedConfig.getInstance().putInt(100, "key_min_version");
    }

    public static void idle() {
        // Advancing three seconds of simulated time also runs delayed posts, not only those
        // already due.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /** The next activity this one started, skipping ad screens and the system permission prompt. */
    public static Intent nextStarted(Activity activity) {
        Intent next;
        do {
            // Each call removes the intent from the list, so skipped ad and permission intents are
            // gone for later calls.
            next = Shadows.shadowOf(activity).getNextStartedActivity();
        } while (next != null && (next.getComponent() != null
                && next.getComponent().getClassName().startsWith("com.free.tools.audience")
                || "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())));
        return next;
    }

    public static String startedClass(Activity activity) {
        Intent next = nextStarted(activity);
        // A null intent or an implicit one with no component both give null.
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }
}
