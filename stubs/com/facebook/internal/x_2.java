// Stand-in: a social SDK's feature checker (here named com.facebook.internal.x_2), which no registry serves
// under this name; c(request) answers at once with the feature's state.
package com.facebook.internal;

public final class x_2 {
    private x_2() {
    }

    public static void c(u_2 request) {
        request.callback.onCompleted(FeatureManager.isEnabled(request.feature));
    }
}
