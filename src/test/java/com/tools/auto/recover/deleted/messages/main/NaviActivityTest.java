/*
 * Robolectric tests of the navigation host activity. It opens on DashboardFragment, whose tiles
 * behave like the dashboard activity's, and its home destination hosts the recover page. The
 * second test stores one conversation through the app repository and navigates to home. It then
 * opens the help fragment, long-presses the chat, confirms the delete in a MaterialDialog and
 * waits for the empty state. Loading and deleting finish off the main thread, so the test
 * alternates short sleeps with idle() rather than relying on one idle() call.
 */
package com.tools.auto.recover.deleted.messages.main;

import static com.tools.auto.recover.deleted.messages.ShellTestSupport.clearStores;
import static com.tools.auto.recover.deleted.messages.ShellTestSupport.idle;
import static com.tools.auto.recover.deleted.messages.ShellTestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;

import com.tools.auto.recover.deleted.messages.R;
import com.tools.auto.recover.deleted.messages.app.MyApp;
import com.tools.auto.recover.deleted.messages.features.rdm.RecoverHelperFragment;
import com.tools.auto.recover.deleted.messages.main.ui.home.HomeFragment;
import com.tools.auto.recover.deleted.messages.features.direct.DirectChatActivity;
import com.tools.auto.recover.deleted.messages.main.ui.dashboard.DashboardFragment;
import com.tools.auto.recover.deleted.messages.permissions.PermissionsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.model.Conversation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

@RunWith(RobolectricTestRunner.class)
public class NaviActivityTest {
    @Before
    public void setUp() {
        clearStores();
    }

    @Test
    public void opensOnTheDashboardPageWhoseTilesOpenFeatures() {
        NaviActivity activity = Robolectric.buildActivity(NaviActivity.class).setup().get();
        idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        // The primary navigation fragment of the host's child manager is the destination currently
        // shown.
        Fragment page = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(page instanceof DashboardFragment);
        page.requireView().findViewById(R.id.item_fun_direct).performClick();
        assertEquals(DirectChatActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        // Nothing is granted after clearStores, so the clean tile goes to PermissionsActivity with
        // forward_to_clean, just as on the dashboard activity.
        page.requireView().findViewById(R.id.item_fun_clean).performClick();
        Intent clean = nextStarted(activity);
        assertEquals(PermissionsActivity.class.getName(), clean.getComponent().getClassName());
        assertEquals("forward_to_clean", clean.getStringExtra("bundle_key_from"));
    }

    @Test
    public void theRecoverPageShowsItsHelpAndDeletesTheSelectedChatAfterAsking() throws Exception {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        long now = System.currentTimeMillis();
        Conversation[] chats = {new Conversation("Ann", "A", null, "hi", 1, "", "d", now, now)};
        // runBlocking on the IO dispatcher waits for the suspend insert to finish. done is the
        // continuation that Java passes as the last argument. The chat is therefore stored before
        // the activity starts loading its list.
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, done) -> app.conversationRepository().insert(chats, done));
        NaviActivity activity = Robolectric.buildActivity(NaviActivity.class).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        // The start destination is the dashboard, so the test navigates to home explicitly.
        host.getNavController().navigate(R.id.navigation_home);
        idle();
        Fragment home = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(home instanceof HomeFragment);

        home.requireView().findViewById(R.id.btn_recover_help).performClick();
        idle();
        assertTrue(home.getChildFragmentManager().findFragmentByTag("helpers") instanceof RecoverHelperFragment);

        // Child fragment 0 of home is taken as the chats page, so this relies on the order in
        // which home adds its child fragments.
        View chatsPage = home.getChildFragmentManager().getFragments().get(0).requireView();
        RecyclerView list = chatsPage.findViewById(R.id.recycler_view);
        // Polls at most 100 times with 20 ms sleeps, about two seconds, until the adapter has
        // rows; the load finishes off the main thread, where idle() alone does not wait for it.
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(20);
            idle();
        }
        // Nothing lays the list out here, so it is measured and laid out by hand; otherwise no
        // view holder would be bound and findViewHolderForAdapterPosition(0) would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // A long press selects the chat, and the delete button below acts on that selection.
        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        idle();
        home.requireView().findViewById(R.id.btn_select_delete).performClick();
        // Delete asks for confirmation first, so the latest shown dialog is the confirmation.
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        DialogActionExtKt.getActionButton(confirm, WhichButton.POSITIVE).performClick();
        View empty = chatsPage.findViewById(R.id.empty_layout);
        // The same two-second polling bound lets the deletion reach the list and show the empty
        // layout.
        for (int i = 0; i < 100 && empty.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals(View.VISIBLE, empty.getVisibility());
    }
}
