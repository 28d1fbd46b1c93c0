/*
 * Checks the branches StartActivity takes at launch, which depend on two stored flags and the
 * notification permission. With neither flag stored, the privacy panel shows and nothing starts
 * until btnAgree is clicked. After that click, the progress panel shows and LanguageActivity
 * starts, whether the permission was granted beforehand or denied in the request the click makes.
 * With user_agree_policy and key_has_set_language both stored, the privacy panel is skipped and
 * DashboardActivity starts.
 */
package com.tools.auto.recover.deleted.messages.start;

import static com.tools.auto.recover.deleted.messages.ShellTestSupport.clearStores;
import static com.tools.auto.recover.deleted.messages.ShellTestSupport.idle;
import static com.tools.auto.recover.deleted.messages.ShellTestSupport.startedClass;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.view.View;

import com.tools.auto.recover.deleted.messages.main.DashboardActivity;
import com.tools.auto.recover.deleted.messages.settings.language.LanguageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import prefs.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    @Before
    public void setUp() {
        clearStores();
    }

    @Test
    public void firstStartAsksConsentThenGoesToTheLanguageList() {
        Application app = RuntimeEnvironment.getApplication();
        // With the permission granted, this test never answers a permission request; the next test
        // leaves it ungranted and answers the request that the agree click makes.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        idle();
        assertEquals(View.VISIBLE, activity.binding.privacyPanel.getVisibility());
        assertEquals(View.GONE, activity.binding.progressPanel.getVisibility());
        assertEquals("nothing starts before consent", null, startedClass(activity));

        activity.binding.btnAgree.performClick();
        assertTrue(PreferenceStore.getInstance().getBoolean("user_agree_policy", false));
        assertEquals(View.GONE, activity.binding.privacyPanel.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.progressPanel.getVisibility());
        idle();
        // With key_has_set_language unset, the run after consent is expected to reach
        // LanguageActivity rather than DashboardActivity, which the last test expects.
        assertEquals("the splash ad has no fill and the first run goes on to the language list",
                LanguageActivity.class.getName(), startedClass(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aDeniedNotificationPermissionStillGoesOn() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        activity.binding.btnAgree.performClick();
        String[] asked = Shadows.shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, asked[0]);
        int code = Shadows.shadowOf(activity).getLastRequestedPermission().requestCode;
        // Robolectric records the request but delivers no answer, so the test calls
        // onRequestPermissionsResult itself with the recorded request code and a denial.
        activity.onRequestPermissionsResult(code, asked, new int[]{PackageManager.PERMISSION_DENIED});
        idle();
        assertEquals(LanguageActivity.class.getName(), startedClass(activity));
    }

    @Test
    public void laterStartShowsTheSplashAndOpensTheDashboard() {
        PreferenceStore.getInstance().putBoolean("user_agree_policy", true, true);
        PreferenceStore.getInstance().putBoolean("key_has_set_language", true, true);
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        // The panels are checked before idle(), so with consent stored the privacy panel is
        // expected to be hidden already when setup() returns.
        assertEquals(View.GONE, activity.binding.privacyPanel.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.progressPanel.getVisibility());
        idle();
        assertEquals(DashboardActivity.class.getName(), startedClass(activity));
        // Passes when isAlive is false or the activity is finishing; only isAlive true together
        // with isFinishing false makes it fail.
        assertFalse(activity.isAlive && !activity.isFinishing());
    }
}
