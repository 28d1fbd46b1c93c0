/*
 * Stands in for a native crash component that may only become available later. The constructor
 * registers a callback that stores the component in currentBridge once it is provided. Query
 * methods read that reference and answer with NULL_SESSION or false until it is set. openSession
 * does not use currentBridge; it hands a DeferredOpenSession to the deferred provider, which opens
 * the session on the component when it becomes available.
 */
package nativecrash;

import android.util.Log;

import nativecrash.SessionInfo;

import firebase.OptionalProvider;

import nativecrash.NativeComponent;
import nativecrash.NativeSessionFiles;

import java.util.concurrent.atomic.AtomicReference;

public final class DeferredNativeSessions implements NativeComponent {
    /**
     * Shared empty result, so sessionFiles never returns null before the component arrives.
     */
    public static final NullNativeSession NULL_SESSION = new NullNativeSession();
    public final inject.Deferred<NativeComponent> deferredBridge;
    /**
     * Null until the availability callback fires; AtomicReference makes the set value visible to
     * readers on other threads.
     */
    public final AtomicReference<NativeComponent> currentBridge;

    public DeferredNativeSessions(inject.Deferred<NativeComponent> deferredBridge) {
        this.currentBridge = new AtomicReference<>(null);
        this.deferredBridge = deferredBridge;
        // Keep the bridge once the deferred component becomes available.
        ((OptionalProvider) deferredBridge).whenAvailable(provider -> this.currentBridge.set((NativeComponent) provider.get()));
    }

    @Override
    public void openSession(final String sessionId, final String sessionDir, final long startTime, final SessionInfo info) {
        String message = "Deferring native open session: " + sessionId;
        // The message is only emitted when the Crashlytics tag is loggable at VERBOSE.
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        ((OptionalProvider) this.deferredBridge).whenAvailable(new DeferredOpenSession(sessionId, sessionDir, startTime, info));
    }

    @Override
    public NativeSessionFiles sessionFiles(String sessionId) {
        NativeComponent bridge = this.currentBridge.get();
        // Reads the reference once into a local, so a concurrent set cannot make the null check
        // and the call see different values.
        return bridge == null ? NULL_SESSION : bridge.sessionFiles(sessionId);
    }

    @Override
    public boolean hasCrashDataForCurrentSession() {
        NativeComponent bridge = this.currentBridge.get();
        // Answers false rather than waiting when no component has been provided yet.
        return bridge != null && bridge.hasCrashDataForCurrentSession();
    }

    @Override
    public boolean hasCrashDataForSession(String sessionId) {
        NativeComponent bridge = this.currentBridge.get();
        return bridge != null && bridge.hasCrashDataForSession(sessionId);
    }

    /**
     * Implements NativeSessionFiles with no members of its own, serving as the placeholder result
     * before the component exists.
     */
    public static final class NullNativeSession implements NativeSessionFiles {
    }
}
