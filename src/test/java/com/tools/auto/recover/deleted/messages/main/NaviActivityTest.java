package com.tools.auto.recover.deleted.messages.main;

import static com.tools.auto.recover.deleted.messages.ShellTestSupport.clearStores;
import static com.tools.auto.recover.deleted.messages.ShellTestSupport.idle;
import static com.tools.auto.recover.deleted.messages.ShellTestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.tools.auto.recover.deleted.messages.R;
import com.tools.auto.recover.deleted.messages.features.direct.DirectChatActivity;
import com.tools.auto.recover.deleted.messages.main.ui.dashboard.DashboardFragment;
import com.tools.auto.recover.deleted.messages.permissions.PermissionsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
        Fragment page = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(page instanceof DashboardFragment);
        page.requireView().findViewById(R.id.item_fun_direct).performClick();
        assertEquals(DirectChatActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        page.requireView().findViewById(R.id.item_fun_clean).performClick();
        Intent clean = nextStarted(activity);
        assertEquals(PermissionsActivity.class.getName(), clean.getComponent().getClassName());
        assertEquals("forward_to_clean", clean.getStringExtra("bundle_key_from"));
    }
}
