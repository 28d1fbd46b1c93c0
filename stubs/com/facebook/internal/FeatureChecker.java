// Stand-in: a social SDK's feature checker, which no registry serves under this name; check(request) answers at once with
// the feature's state.
package com.facebook.internal;

public final class FeatureChecker {
    private FeatureChecker() {
    }

    public static void check(FeatureCheckRequest request) {
        request.callback.onCompleted(FeatureManager.isEnabled(request.feature));
    }
}
