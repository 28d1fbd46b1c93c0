/*
 * Inflates clean_activity without a parent, then finds the back button, the two summary texts and
 * the list inside its root once, in the private constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tools.auto.recover.deleted.messages.R;

/**
 * View binding of clean_activity, the cleaner overview.
 */
public final class CleanBinding {
    public final LinearLayout root;
    public final Button backButton;
    public final TextView filesFoundText, sizeText;
    public final RecyclerView recyclerView;

    private CleanBinding(LinearLayout root) {
        this.root = root;
        // Assigning to a Button casts, so btn_back must be a Button or construction throws.
        backButton = root.findViewById(R.id.btn_back);
        filesFoundText = root.findViewById(R.id.tv_files_found);
        sizeText = root.findViewById(R.id.tv_total_size);
        recyclerView = root.findViewById(R.id.recycler_view);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static CleanBinding inflate(LayoutInflater inflater) {
        // The cast requires clean_activity to have a LinearLayout root.
        return new CleanBinding((LinearLayout) inflater.inflate(R.layout.clean_activity, null, false));
    }
}
