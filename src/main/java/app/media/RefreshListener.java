/*
 * Handles the media list's pull-to-refresh gesture by posting StopSwipeRefreshRunnable to the
 * swipe layout. The spinner is then cleared on a later pass of the UI thread.
 */
package app.media;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.MediaListBinding;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MediaListFragment fragment;

    public RefreshListener(MediaListFragment mediaListFragment) {
        this.fragment = mediaListFragment;
    }

    @Override
    public final void onRefresh() {
        MediaListFragment mediaListFragment = this.fragment;
        Intrinsics.checkNotNullParameter(mediaListFragment, "this$0");
        MediaListBinding listBinding = mediaListFragment.binding;
        // The binding must still exist when the gesture fires; a null binding throws here.
        Intrinsics.checkNotNull(listBinding);
        listBinding.swipeRefresh.post(new StopSwipeRefreshRunnable(mediaListFragment));
    }
}
