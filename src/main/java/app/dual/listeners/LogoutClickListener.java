/*
 * Logs the user out of the WebView session when the dialog's confirm button is pressed. It clears
 * page storage, reloads home, then closes the dialog.
 */
package app.dual.listeners;

import android.content.DialogInterface;
import android.webkit.WebStorage;

import com.tools.auto.recover.deleted.messages.features.dual.wa.DualWaActivity;

public final class LogoutClickListener implements DialogInterface.OnClickListener {
    public final DualWaActivity activity;

    public LogoutClickListener(DualWaActivity dualWaActivity) {
        this.activity = dualWaActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        DualWaActivity dualWaActivity = this.activity;
        dualWaActivity.showMessage("logging out...");
        // A javascript: URL clears localStorage for the page currently loaded in the WebView.
        dualWaActivity.webView.loadUrl("javascript:localStorage.clear()");
        // Deletes every origin's web storage held by the WebView, not only the current page's.
        WebStorage.getInstance().deleteAllData();
        // The home page reloads after storage is cleared, so it starts without the old session
        // data.
        dualWaActivity.loadHome();
        dialogInterface.dismiss();
    }
}
