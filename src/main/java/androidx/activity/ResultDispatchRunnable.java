/*
 * Delivers a synchronous result through the registry, using the key found for requestCode. With a
 * callback present, the value reaches it at most once. Without a callback, the value is stored in
 * registry.f after the key is removed from registry.g.
 */
package androidx.activity;

import androidx.activity.result.contract.ActivityResultContract;

public final class ResultDispatchRunnable implements Runnable {
    public final ComponentActivity$a registry;
    public final int requestCode;
    public final ActivityResultContract.SynchronousResult result;

    public ResultDispatchRunnable(ComponentActivity$a registry, int requestCode, ActivityResultContract.SynchronousResult result) {
        this.registry = registry;
        this.requestCode = requestCode;
        this.result = result;
    }

    /**
     * Delivers a result for a request code; an unknown code is dropped.
     */
    @Override
    public final void run() {
        Object value = this.result.getValue();
        androidx.activity.result.e_2 registry = this.registry;
        // A requestCode with no String in registry.a ends the run with nothing stored or
        // delivered.
        String key = (String) registry.a.get(this.requestCode);
        if (key != null) {
            androidx.activity.result.e_2.a_2 callbackHolder =
                    (androidx.activity.result.e_2.a_2) registry.e.get(key);
            if (callbackHolder != null) {
                androidx.activity.result.ActivityResultCallback callback = callbackHolder.a;
                if (callback != null) {
                    // The callback runs only if the key was in registry.d, and removing it blocks
                    // a second delivery.
                    if (registry.d.remove(key)) {
                        callback.onActivityResult(value);
                    }
                    // When a callback exists but the key was not in registry.d, the value is
                    // dropped rather than stored.
                    return;
                }
            }
            // No callback registered yet: keep the result until one is
            registry.g.remove(key);
            // put replaces any value stored earlier under the same key.
            registry.f.put(key, value);
        }
    }
}
