/*
 * Inflates saver_fragment_saved without attaching it, finds the empty layout, progress bar and
 * list, and implements ViewBinding. The root must be a SwipeRefreshLayout, and it doubles as
 * swipeRefresh, so refresh listeners go on the root itself.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.tools.auto.recover.deleted.messages.R;

/**
 * View binding of saver_fragment_saved, as the status pages use it.
 */
public final class MediaBinding implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    private MediaBinding(@NonNull SwipeRefreshLayout rootView, @NonNull LinearLayout emptyLayout,
                         @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        // swipeRefresh is the root, not a looked-up child, so starting or stopping refresh through
        // either field acts on one view.
        this.swipeRefresh = rootView;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // False keeps the view unattached; a non-null parent only lends layout params to the root.
        View root = inflater.inflate(R.layout.saver_fragment_saved, parent, false);
        // The cast throws ClassCastException if the layout root is not a SwipeRefreshLayout.
        return new MediaBinding((SwipeRefreshLayout) root,
                root.findViewById(R.id.empty_layout),
                root.findViewById(R.id.progress_bar),
                root.findViewById(R.id.recycler_view));
    }
}
