/*
 * Feeds a view pager with two pages, a ChatListFragment and then a MediaListFragment, each titled
 * from a string resource. The page count follows the length of titles, and each fragment gets a
 * "section_number" argument one higher than its position.
 */
package app.ui.chats;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.tools.auto.recover.deleted.messages.R;

import app.media.ChatListFragment;
import app.media.MediaListFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Two fixed pages. Titles and the fragments built in getItem must stay in the same order.
 */
public final class ChatMediaPagerAdapter extends FragmentPagerAdapter {
    /**
     * Holds string resource ids by page position; getPageTitle throws for a position outside its
     * two entries.
     */
    public final Integer[] titles;
    public final Context context;

    public ChatMediaPagerAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        titles = new Integer[]{R.string.rdm_deleted_chats, R.string.rdm_deleted_media};
    }

    @Override
    public final int getCount() {
        return titles.length;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return context.getResources().getString(titles[position].intValue());
    }

    @Override
    public final Fragment getItem(int position) {
        Fragment fragment;
        // Any position other than zero builds a MediaListFragment, so a third title would produce
        // a second media page.
        if (position == 0) {
            ChatListFragment chatListFragment = new ChatListFragment();
            Bundle bundle = new Bundle();
            // Position 0 gets 1 and position 1 gets 2.
            bundle.putInt("section_number", position + 1);
            chatListFragment.setArguments(bundle);
            fragment = chatListFragment;
        } else {
            MediaListFragment mediaListFragment = new MediaListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("section_number", position + 1);
            mediaListFragment.setArguments(bundle);
            fragment = mediaListFragment;

        }
        return fragment;
    }
}
