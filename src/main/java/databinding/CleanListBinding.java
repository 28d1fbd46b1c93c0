/*
 * Inflates clean_fragment_list and finds its list, the loading, content and empty panels, the
 * delete button and four check boxes once, in the private constructor. Both names of a pair are
 * set by one chained assignment, so they can never drift apart.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tools.auto.recover.deleted.messages.R;

/**
 * View binding of clean_fragment_list, the page of one cleaner category. The fragments read the
 * same views under two names, so both names point at one view.
 */
public final class CleanListBinding {
    public final FrameLayout root;
    public final RecyclerView recyclerView;
    public final View loadingView, progressLayout;
    public final View contentView, contentLayout;
    public final View emptyView, emptyLayout;
    public final Button deleteButton;
    public final CheckBox selectAllCheckBox, selectAllBox;
    public final CheckBox imageCheckBox, videoCheckBox, gifCheckBox;

    private CleanListBinding(FrameLayout root) {
        this.root = root;
        recyclerView = root.findViewById(R.id.recycler_view);
        // The chained assignment runs right to left: progressLayout gets the looked-up view, then
        // loadingView gets the same reference.
        loadingView = progressLayout = root.findViewById(R.id.loading_layout);
        contentView = contentLayout = root.findViewById(R.id.content_layout);
        emptyView = emptyLayout = root.findViewById(R.id.empty_layout);
        deleteButton = root.findViewById(R.id.btn_delete);
        selectAllCheckBox = selectAllBox = root.findViewById(R.id.cb_select_all);
        imageCheckBox = root.findViewById(R.id.cb_image);
        videoCheckBox = root.findViewById(R.id.cb_video);
        gifCheckBox = root.findViewById(R.id.cb_gif);
    }

    public FrameLayout getRoot() {
        return root;
    }

    /**
     * Never attaches: it forwards false, so the parent only supplies layout params for the root.
     */
    public static CleanListBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static CleanListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Casts the returned view, so the layout root must be a FrameLayout.
        return new CleanListBinding((FrameLayout) inflater.inflate(R.layout.clean_fragment_list, parent, attachToParent));
    }
}
