// Stand-in: the AndroidX activity library's result registry state (here named androidx.activity.result.e_2), which no
// registry serves under this name: request codes by key and keys by code, the launched keys, the
// callbacks, and the results that wait for a callback. of(activity) gives an activity's registry.
package androidx.activity.result;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import androidx.activity.ComponentActivity;

public class e_2 {
    private static final Map<ComponentActivity, e_2> REGISTRIES = new WeakHashMap<>();

    public final HashMap<Integer, String> a = new HashMap<>();
    public final HashMap<String, Integer> b = new HashMap<>();
    public final ArrayList<String> d = new ArrayList<>();
    public final HashMap<String, a_2> e = new HashMap<>();
    public final HashMap<String, Object> f = new HashMap<>();
    public final Bundle g = new Bundle();

    public static synchronized e_2 of(ComponentActivity activity) {
        e_2 registry = REGISTRIES.get(activity);
        if (registry == null) {
            registry = new e_2();
            REGISTRIES.put(activity, registry);
        }
        return registry;
    }

    /** A registered callback. */
    public static class a_2 {
        public androidx.activity.result.ActivityResultCallback a;
    }
}
