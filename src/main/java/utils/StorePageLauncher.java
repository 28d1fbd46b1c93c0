/*
 * Opens this app's store page by handing the context to AppStoreLinks.launch.
 */
package utils;

import android.content.Context;

import app.storage2.AppStoreLinks;

/**
 * The update dialogs' button: opens this app's store page to update it.
 */
public final class StorePageLauncher {

    private StorePageLauncher() {
    }

    public static void open(Context context) {
        AppStoreLinks.launch(context);
    }
}
