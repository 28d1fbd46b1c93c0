/*
 * Posted by RefreshListener, this runnable turns off the media list's swipe-refresh spinner on the
 * UI thread.
 */
package app.media;

import app.databinding.MediaListBinding;

import kotlin.jvm.internal.Intrinsics;

public final class StopSwipeRefreshRunnable implements Runnable {
    public final MediaListFragment fragment;

    public StopSwipeRefreshRunnable(MediaListFragment mediaListFragment) {
        this.fragment = mediaListFragment;
    }

    @Override
    public final void run() {
        MediaListFragment mediaListFragment = this.fragment;
        Intrinsics.checkNotNullParameter(mediaListFragment, "this$0");
        MediaListBinding listBinding = mediaListFragment.binding;
        // The binding is read when the runnable runs, not when it was posted, so it must still be
        // non-null at that later time.
        Intrinsics.checkNotNull(listBinding);
        listBinding.swipeRefresh.setRefreshing(false);
    }
}
