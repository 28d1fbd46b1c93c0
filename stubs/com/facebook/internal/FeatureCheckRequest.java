// Stand-in: a social SDK's feature check request, which no registry serves under this name: a callback and the
// feature it asks about.
package com.facebook.internal;

public final class FeatureCheckRequest {
    public final FeatureManager.Callback callback;
    public final FeatureManager.Feature feature;

    public FeatureCheckRequest(FeatureManager.Callback callback, FeatureManager.Feature feature) {
        this.callback = callback;
        this.feature = feature;
    }
}
