/*
 * Starts ANR handling once, when a feature check reports enabled. Under the social.AnrHandler
 * class lock it sets social.AnrHandler.enabled, sends pending reports if auto logging is on, and
 * schedules the detector check. Both steps are skipped while social.CrashGuard reports the class
 * as crashing.
 */
package app.playback;

import java.util.concurrent.TimeUnit;

public final class PeriodicTaskStarter implements util.ItemCallbacks.ValueCallback2, com.facebook.internal.FeatureManager.Callback {
    @Override
    public final void onCompleted(boolean enabled) {
        if (enabled) {
            synchronized (social.AnrHandler.class) {
                if (!social.CrashGuard.isCrashing(social.AnrHandler.class)) {
                    try {
                        // getAndSet returns the old value, so the first caller sees false and
                        // continues, while every later caller sees true and returns.
                        if (social.AnrHandler.enabled.getAndSet(true)) {
                            return;
                        }
                        if (social.UserSettings.isAutoLogEnabled()) {
                            social.AnrHandler.sendReports();
                        }
                        if (!social.CrashGuard.isCrashing(social.AnrDetector.class)) {
                            try {
                                // Runs social.AnrDetector.check every 500 ms with no initial delay.
                                social.AnrDetector.scheduler.scheduleWithFixedDelay(social.AnrDetector.check, 0L, 500, TimeUnit.MILLISECONDS);
                            } catch (Throwable th) {
                                // Failures are handed to social.CrashGuard.handle rather than thrown, and the
                                // whole step is skipped while social.CrashGuard.isCrashing returns true.
                                social.CrashGuard.handle(social.AnrDetector.class, th);
                            }
                        }
                    } catch (Throwable th) {
                        // A throw after getAndSet leaves enabled true, so later calls still return
                        // early.
                        social.CrashGuard.handle(social.AnrHandler.class, th);
                    }
                }
            }
        }
    }

    public PeriodicTaskStarter() {
    }

    /**
     * Both arguments are ignored.
     */
    public PeriodicTaskStarter(AnalyticsListener.EventTime eventTime, player.PlayerState value) {
    }

    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).getClass();
    }
}
