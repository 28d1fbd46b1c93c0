/*
 * Inflates incognito_dialog and finds its close and ad buttons plus content and loading views
 * once, in the private constructor, so inflate is the only way to build one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tools.auto.recover.deleted.messages.R;

/**
 * View binding of layout incognito_dialog (IncognitoDialog and its listeners use it).
 */
public final class IncognitoDialogBinding {
    public final FrameLayout root;
    public final View btnClose;
    public final View btnAds;
    public final View contentView;
    public final View loadingView;

    private IncognitoDialogBinding(FrameLayout root) {
        this.root = root;
        this.btnClose = root.findViewById(R.id.btn_close);
        this.btnAds = root.findViewById(R.id.btn_ads);
        this.contentView = root.findViewById(R.id.content_view);
        this.loadingView = root.findViewById(R.id.loading_view);
    }

    public static IncognitoDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Casts the inflated result, so the layout root must be a FrameLayout; all four child
        // fields are plain View and accept any view type.
        return new IncognitoDialogBinding((FrameLayout) inflater.inflate(R.layout.incognito_dialog, parent, attachToParent));
    }

    public FrameLayout getRoot() {
        return root;
    }
}
