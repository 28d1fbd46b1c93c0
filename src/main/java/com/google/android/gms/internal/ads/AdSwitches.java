/*
 * Makes one settings lookup per call. Only the stored value 1 means off; any other number means
 * on.
 */
package com.google.android.gms.internal.ads;

import common.SharedConfig;

/**
 * Whether ads of a network are switched off (the setting "key_ad_off_" + network is 1). Nothing
 * sets it by default, so ads stay on.
 */
public final class AdSwitches {
    private AdSwitches() {
    }

    public static boolean isAdOff(String network) {
        return SharedConfig.getInstance().getInt("key_ad_off_" + network, 0) == 1;
    }
}
