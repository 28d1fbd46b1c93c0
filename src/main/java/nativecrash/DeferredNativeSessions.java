package nativecrash;

import android.util.Log;

import bd.d0_2;

import tc.x_2;

import nativecrash.a_2;
import nativecrash.e_2;

import java.util.concurrent.atomic.AtomicReference;

public final class DeferredNativeSessions implements a_2 {
    public static final NullNativeSession NULL_SESSION = new NullNativeSession();
    public final pd.a_2<a_2> deferredBridge;
    public final AtomicReference<a_2> currentBridge;

    public DeferredNativeSessions(pd.a_2<a_2> deferredBridge) {
        this.currentBridge = new AtomicReference<>(null);
        this.deferredBridge = deferredBridge;
        // Keep the bridge once the deferred component becomes available.
        ((x_2) deferredBridge).a(provider -> this.currentBridge.set((a_2) provider.get()));
    }

    @Override
    public void d(final String sessionId, final String sessionDir, final long startTime, final d0_2 info) {
        String message = "Deferring native open session: " + sessionId;
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        ((x_2) this.deferredBridge).a(new DeferredOpenSession(sessionId, sessionDir, startTime, info));
    }

    @Override
    public e_2 a(String sessionId) {
        // Before a bridge is stored, lookups get the shared NULL_SESSION instead of null.
        a_2 bridge = this.currentBridge.get();
        return bridge == null ? NULL_SESSION : bridge.a(sessionId);
    }

    @Override
    public boolean b() {
        a_2 bridge = this.currentBridge.get();
        // Reports false while no bridge is stored.
        return bridge != null && bridge.b();
    }

    @Override
    public boolean c(String sessionId) {
        a_2 bridge = this.currentBridge.get();
        // Also false until a bridge is stored.
        return bridge != null && bridge.c(sessionId);
    }

    public static final class NullNativeSession implements e_2 {
    }
}
