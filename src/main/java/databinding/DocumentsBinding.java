/*
 * Stores caller-found views as @NonNull fields and implements ViewBinding, returning the private
 * rootView from getRoot. The constructor takes the root and swipeRefresh separately and checks
 * nothing, so the @NonNull marks are only a promise the caller must keep.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of saver_fragment_saved, as the saved-statuses page builds it.
 */
public final class DocumentsBinding implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Set only from its own argument, never copied from rootView; MediaBinding, by contrast,
     * reuses its root here.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    public DocumentsBinding(@NonNull SwipeRefreshLayout rootView, @NonNull LinearLayout emptyLayout,
                            @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
                            @NonNull SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }
}
