/*
 * Inflates clean_activity_cleaning with no parent and finds the close button and Lottie animation
 * view in its LinearLayout root once, in the private constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.tools.auto.recover.deleted.messages.R;

/**
 * View binding of clean_activity_cleaning, the cleaning animation screen.
 */
public final class CleaningBinding {
    public final LinearLayout root;
    public final Button closeButton;
    public final LottieAnimationView animationView;

    private CleaningBinding(LinearLayout root) {
        this.root = root;
        // Field types cast the found views: btn_close must be a Button and animation_view a
        // LottieAnimationView, or construction throws.
        closeButton = root.findViewById(R.id.btn_close);
        animationView = root.findViewById(R.id.animation_view);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static CleaningBinding inflate(LayoutInflater inflater) {
        return new CleaningBinding((LinearLayout) inflater.inflate(R.layout.clean_activity_cleaning, null, false));
    }
}
