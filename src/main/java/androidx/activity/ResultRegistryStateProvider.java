/*
 * Gives the SavedStateRegistry a snapshot of the activity's result registry: registered request
 * codes and keys, launched keys and pending results. Each item is copied into a fresh Bundle under
 * its own key, on every save.
 */
package androidx.activity;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Saves the result registry into a Bundle under four fixed keys.
 */
public final class ResultRegistryStateProvider implements androidx.savedstate.SavedStateRegistry.SavedStateProvider {
    public final ComponentActivity activity;

    @Override
    public final Bundle saveState() {
        // Save the result registry state to the Bundle
        ComponentActivity activity = this.activity;
        // getClass() serves only as a null check: a null activity throws NullPointerException
        // here.
        activity.getClass();
        Bundle bundle = new Bundle();

        androidx.activity.result.e_2 registry = androidx.activity.result.e_2.of(activity);
        // Same null check, for the registry returned by of(activity).
        registry.getClass();

        HashMap keysToRequestCodes = registry.b;

        // values() and keySet() of one unchanged HashMap iterate in matching order, so the code
        // and key lists pair up by index.
        bundle.putIntegerArrayList(
                "KEY_COMPONENT_ACTIVITY_REGISTERED_RCS",
                new ArrayList<>(keysToRequestCodes.values()));

        bundle.putStringArrayList(
                "KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS",
                new ArrayList<>(keysToRequestCodes.keySet()));

        // registry.d is copied into a new ArrayList, so the saved list keeps that collection's
        // iteration order at save time.
        bundle.putStringArrayList(
                "KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS",
                new ArrayList<>(registry.d));
        // The pending results are cloned, so later changes to registry.g do not alter the saved
        // bundle.
        bundle.putBundle(
                "KEY_COMPONENT_ACTIVITY_PENDING_RESULT", (Bundle) registry.g.clone());

        // Each call builds a new Bundle, so repeated saves share nothing.
        return bundle;
    }

    public ResultRegistryStateProvider(ComponentActivity activity) {
        this.activity = activity;
    }
}
