/*
 * Base class for dialogs that need an untitled window with a transparent background and full
 * width. The title feature is requested in the constructor, before any content is set. Window size
 * and background are applied in onStart, so they are set again each time the dialog is shown.
 */
package app.media2;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

/**
 * Base of the app's own dialogs: no title, transparent window, full width. cancelable decides
 * whether a touch outside closes it.
 */
public class BaseDialog extends Dialog {

    /**
     * Defaults to false. A subclass must set it before the dialog is shown for outside taps to
     * close the dialog.
     */
    public boolean cancelable;

    public BaseDialog(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        setCanceledOnTouchOutside(cancelable);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The window spans the full width, and its height follows the content.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }
}
