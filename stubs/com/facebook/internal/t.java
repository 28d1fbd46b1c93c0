// Stand-in: the Facebook SDK's feature manager (FeatureManager) under another name; only its
// callback type, which is mixed into app/clean/CheckClickHandler.
package com.facebook.internal;

public final class t {
    /** Told whether a feature is enabled. */
    public interface a {
        void e(boolean enabled);
    }
}
