/*
 * Clears the chat list's swipe-refresh spinner when run, as the chat list counterpart of
 * StopSwipeRefreshRunnable.
 */
package app.media;

import app.databinding.ChatListBinding;

import kotlin.jvm.internal.Intrinsics;

public final class StopRefreshRunnable implements Runnable {
    public final ChatListFragment fragment;

    public StopRefreshRunnable(ChatListFragment chatListFragment) {
        this.fragment = chatListFragment;
    }

    @Override
    public final void run() {
        ChatListFragment chatListFragment = this.fragment;
        Intrinsics.checkNotNullParameter(chatListFragment, "this$0");
        ChatListBinding listBinding = chatListFragment.binding;
        // If this runs after the fragment's binding has been released, it throws here instead of
        // touching a released view.
        Intrinsics.checkNotNull(listBinding);
        listBinding.swipeRefresh.setRefreshing(false);
    }
}
