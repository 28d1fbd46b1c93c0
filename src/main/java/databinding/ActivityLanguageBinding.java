/*
 * Inflates activity_language without a parent, then finds the language list and done button inside
 * its root, in the private constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tools.auto.recover.deleted.messages.R;

/** View binding of activity_language: the root container, the language list and the done button. */
public final class ActivityLanguageBinding {
    public final LinearLayout container;
    public final RecyclerView recyclerView;
    public final View btnDone;

    private ActivityLanguageBinding(LinearLayout container) {
        this.container = container;
        // An id absent from the layout leaves its field null.
        this.recyclerView = container.findViewById(R.id.recycler_view);
        this.btnDone = container.findViewById(R.id.btn_done);
    }

    public LinearLayout getRoot() {
        return container;
    }

    public static ActivityLanguageBinding inflate(LayoutInflater inflater) {
        // The cast requires the layout's root element to be a LinearLayout; any other root throws
        // ClassCastException here.
        return new ActivityLanguageBinding((LinearLayout) inflater.inflate(R.layout.activity_language, null, false));
    }
}
