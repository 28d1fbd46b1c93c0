/*
 * When the logout confirmation is accepted, it shows a notice and clears the page's localStorage
 * through a javascript: URL. It then wipes all WebStorage data, reloads the page and closes the
 * dialog.
 */
package app.renvarix.listeners;

import android.content.DialogInterface;
import android.webkit.WebStorage;

import com.tools.auto.recover.deleted.messages.features.dual.ms.DualMsActivity;

public final class LogoutConfirmListener implements DialogInterface.OnClickListener {

    public final DualMsActivity activity;

    public LogoutConfirmListener(DualMsActivity activity) { this.activity = activity; }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        DualMsActivity mainActivity = activity;
        mainActivity.showMessage("logging out...");
        // This step is ordered before reloadPage so the script runs against the page that is still
        // loaded.
        mainActivity.webView.loadUrl("javascript:localStorage.clear()");
        WebStorage.getInstance().deleteAllData();
        mainActivity.reloadPage();
        dialogInterface.dismiss();
    }
}
