/*
 * Inflates activity_wa_web with no parent and finds the WebView, its container and seven control
 * buttons once, in the private constructor. The static inflate is the only way to build one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.tools.auto.recover.deleted.messages.R;

/**
 * View binding of layout activity_wa_web (WaWebActivity and its listeners use it).
 */
public final class ActivityWaWebBinding {
    public final View root;
    public final WebView webView;
    public final FrameLayout webContainer;
    public final View exitButton;
    public final View blockKeyboardButton;
    public final View blankButton;
    public final View nameGenButton;
    public final View stylishButton;
    public final View repeaterButton;
    public final View resetButton;

    private ActivityWaWebBinding(View root) {
        this.root = root;
        // Casting to WebView means web_view may be a WebView or any subclass, while the buttons
        // stay plain View and accept any view type. A missing id leaves its field null.
        this.webView = root.findViewById(R.id.web_view);
        this.webContainer = root.findViewById(R.id.web_container);
        this.exitButton = root.findViewById(R.id.btn_exit);
        this.blockKeyboardButton = root.findViewById(R.id.btn_block_keyboard);
        this.blankButton = root.findViewById(R.id.btn_blank);
        this.nameGenButton = root.findViewById(R.id.btn_name_gen);
        this.stylishButton = root.findViewById(R.id.btn_stylish);
        this.repeaterButton = root.findViewById(R.id.btn_repeater);
        this.resetButton = root.findViewById(R.id.btn_reset);
    }

    public static ActivityWaWebBinding inflate(LayoutInflater inflater) {
        return new ActivityWaWebBinding(inflater.inflate(R.layout.activity_wa_web, null, false));
    }

    /**
     * Returns the inflated root, which starts out attached to no parent.
     */
    public View getRoot() {
        return root;
    }
}
