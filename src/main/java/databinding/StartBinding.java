/*
 * Gives the start screen typed access to its consent panel, progress panel, agree button and
 * privacy text. inflate builds the layout, and the private constructor resolves each child once,
 * so later reads are plain field accesses. getRoot returns the same root the fields were found
 * under.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.tools.auto.recover.deleted.messages.R;

/** View binding of activity_start: the privacy consent panel and the progress panel. */
public final class StartBinding {
    public final FrameLayout rootView;
    public final LinearLayout privacyPanel;
    public final LinearLayout progressPanel;
    public final View btnAgree;
    public final View tvPrivacy;

    /**
     * An id missing from the layout leaves its field null rather than failing here.
     */
    private StartBinding(FrameLayout rootView) {
        this.rootView = rootView;
        this.privacyPanel = rootView.findViewById(R.id.privacy_panel);
        this.progressPanel = rootView.findViewById(R.id.progress_panel);
        this.btnAgree = rootView.findViewById(R.id.btn_agree);
        this.tvPrivacy = rootView.findViewById(R.id.tv_privacy);
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static StartBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so whoever shows it must add the root. The
        // cast fails unless the layout's root is a FrameLayout.
        return new StartBinding((FrameLayout) inflater.inflate(R.layout.activity_start, null, false));
    }
}
