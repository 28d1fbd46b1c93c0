package app.playback;

import java.util.concurrent.TimeUnit;

public final class PeriodicTaskStarter implements m9.s.a_2, com.facebook.internal.FeatureManager.Callback {
    @Override
    public final void onCompleted(boolean enabled) {
        if (enabled) {
            synchronized (g6.e_2.class) {
                if (!i6.a_2.b(g6.e_2.class)) {
                    try {
                        // getAndSet lets only the first enabled call continue, so scheduling never
                        // repeats.
                        if (g6.e_2.a.getAndSet(true)) {
                            return;
                        }
                        if (q5.r0_2.c()) {
                            g6.e_2.a();
                        }
                        if (!i6.a_2.b(g6.b_2.class)) {
                            try {
                                // Runs g6.b_2.d every 500 ms with no initial delay.
                                g6.b_2.b.scheduleWithFixedDelay(g6.b_2.d, 0L, 500, TimeUnit.MILLISECONDS);
                            } catch (Throwable th) {
                                // Failures are handed to i6.a_2.a rather than thrown, and the
                                // whole step is skipped while i6.a_2.b returns true.
                                i6.a_2.a(g6.b_2.class, th);
                            }
                        }
                    } catch (Throwable th) {
                        i6.a_2.a(g6.e_2.class, th);
                    }
                }
            }
        }
    }

    public PeriodicTaskStarter() {
    }

    public PeriodicTaskStarter(b_2.a_2 eventTime, z7.n1_2 value) {
    }

    @Override
    public final void a(Object listener) {
        ((b_2) listener).getClass();
    }
}
