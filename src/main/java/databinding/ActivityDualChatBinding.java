/*
 * Inflates activity_dual_chat with no parent, then looks up the web view, its container, an
 * overlay view and six buttons once, in the private constructor, so the static inflate is the only
 * way to get one. With no parent, the root's own layout_ attributes are not applied until it is
 * attached somewhere.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.tools.auto.recover.deleted.messages.R;
import com.tools.auto.recover.deleted.messages.features.dual.view.DualWebView;

/**
 * View binding of layout activity_dual_chat (DualChatActivity and the garnotro
 * listeners use it).
 */
public final class ActivityDualChatBinding {
    public final View root;
    public final DualWebView webView;
    public final FrameLayout webContainer;
    public final View overlayView;
    public final View exitButton;
    public final View guideButton;
    public final View blockKeyboardButton;
    public final View nightModeButton;
    public final View overlayButton;
    public final View reloadButton;

    private ActivityDualChatBinding(View root) {
        this.root = root;
        // Assigning to a DualWebView casts the found view, so the view at web_view must be a
        // DualWebView or this throws. An id missing from the layout leaves its field null.
        this.webView = root.findViewById(R.id.web_view);
        this.webContainer = root.findViewById(R.id.web_container);
        this.overlayView = root.findViewById(R.id.overlay_view);
        this.exitButton = root.findViewById(R.id.btn_exit);
        this.guideButton = root.findViewById(R.id.btn_guide);
        this.blockKeyboardButton = root.findViewById(R.id.btn_block_keyboard);
        this.nightModeButton = root.findViewById(R.id.btn_night_mode);
        this.overlayButton = root.findViewById(R.id.btn_overlay);
        this.reloadButton = root.findViewById(R.id.btn_reload);
    }

    public static ActivityDualChatBinding inflate(LayoutInflater inflater) {
        return new ActivityDualChatBinding(inflater.inflate(R.layout.activity_dual_chat, null, false));
    }

    public View getRoot() {
        return root;
    }
}
