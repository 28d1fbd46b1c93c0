// Stand-in: a game analytics SDK's resource ids (com.gameanalytics.sdk.android.R), which no registry
// serves; only the sign-in button attributes that androidx.activity.CoroutineBuilders names (no such attributes exist here).
package com.gameanalytics.sdk.android;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int buttonSize = 0;
        public static final int colorScheme = 0;
        public static final int scopeUris = 0;

        private attr() {
        }
    }
}
