package com.tools.auto.recover.deleted.messages.features.dual.wa;

import android.content.Context;

/**
 * Stand-in for the cross-promotion library "InstallAppLib" that DualWaActivity's more menu calls
 * (outside code that cannot be had). It promotes nothing: install(key) does nothing.
 */
public final class InstallAppLib {
    private InstallAppLib() {
    }

    public static InstallAppLib init(Context context) {
        return new InstallAppLib();
    }

    public void install(String key) {
    }
}
