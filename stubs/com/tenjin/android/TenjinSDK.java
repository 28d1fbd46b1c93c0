// Stand-in for the Tenjin SDK (not served by Maven Central): called members only.
// Events are dropped; nothing goes to a network.
package com.tenjin.android;

import android.content.Context;

public final class TenjinSDK {
    private static TenjinSDK instance;

    private TenjinSDK() {
    }

    public static synchronized TenjinSDK getInstance(Context context, String apiKey) {
        if (instance == null) {
            instance = new TenjinSDK();
        }
        return instance;
    }

    public void eventWithName(String name) {
    }
}
