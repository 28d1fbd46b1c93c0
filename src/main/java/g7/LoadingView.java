/*
 * Inflates the placeholder lazily on the first show and reuses that one view afterwards. show adds
 * it to the container only when it has no parent, and hide removes it only when this container is
 * its parent. The Builder's container and layout id are copied once, when the LoadingView is
 * built.
 */
package g7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** A placeholder layout shown in a container while its ad loads. */
public final class LoadingView {
    private final ViewGroup container;
    private final int layoutRes;
    private View view;

    public LoadingView(Builder builder) {
        this.container = builder.container;
        this.layoutRes = builder.layoutRes;
    }

    public void show() {
        if (view == null) {
            // Inflated against the container so it gets its layout params, but not attached, so
            // the addView below decides attachment.
            view = LayoutInflater.from(container.getContext()).inflate(layoutRes, container, false);
        }
        if (view.getParent() == null) {
            container.addView(view);
        }
        view.setVisibility(View.VISIBLE);
    }

    public void hide() {
        // A view that has moved into another parent is left where it is, and the view is kept for
        // the next show.
        if (view != null && view.getParent() == container) {
            container.removeView(view);
        }
    }

    public static final class Builder {
        public final ViewGroup container;
        /**
         * Must be set before the LoadingView is constructed, because later changes are not seen.
         */
        public int layoutRes;

        public Builder(ViewGroup container) {
            this.container = container;
        }
    }
}
