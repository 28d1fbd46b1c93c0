package androidx.activity;

import androidx.activity.result.contract.ActivityResultContract;

public final class h_2 implements Runnable {
    public final ComponentActivity$a c;
    public final int a;
    public final ActivityResultContract.SynchronousResult b;

    public h_2(ComponentActivity$a registry, int requestCode, ActivityResultContract.SynchronousResult result) {
        this.c = registry;
        this.a = requestCode;
        this.b = result;
    }

    /**
     * Delivers a result for a request code; an unknown code is dropped.
     */
    @Override
    public final void run() {
        Object value = this.b.getValue();
        androidx.activity.result.e_2 registry = this.c;
        String key = (String) registry.a.get(this.a);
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
                    return;
                }
            }
            // No callback registered yet: keep the result until one is
            registry.g.remove(key);
            registry.f.put(key, value);
        }
    }
}
