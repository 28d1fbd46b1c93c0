/*
 * Robolectric tests of the dashboard home screen. Each tile or toolbar button is clicked, and the
 * intent it starts is checked for its target class and extras. The media tiles route through a
 * permission screen unless grantDashboardChecks has met every condition the dashboard checks.
 * Config keys written through SharedConfig decide which update dialog appears. The rate prompt and
 * the media-service start depend on the order of resumes and on stored timestamps. The stores are
 * cleared before each test, so keys written by one test do not reach the next.
 */
package com.tools.auto.recover.deleted.messages.main;

import static com.tools.auto.recover.deleted.messages.ShellTestSupport.clearStores;
import static com.tools.auto.recover.deleted.messages.ShellTestSupport.idle;
import static com.tools.auto.recover.deleted.messages.ShellTestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;

import androidx.fragment.app.DialogFragment;

import com.tools.auto.recover.deleted.messages.R;
import com.tools.auto.recover.deleted.messages.features.blank.BlankTextActivity;
import com.tools.auto.recover.deleted.messages.features.clean.CleanActivity;
import com.tools.auto.recover.deleted.messages.features.direct.DirectChatActivity;
import com.tools.auto.recover.deleted.messages.features.dual.guide.HowDeviceActivity;
import com.tools.auto.recover.deleted.messages.features.dual.ms.DualMsActivity;
import com.tools.auto.recover.deleted.messages.features.dual.tg.DualTgActivity;
import com.tools.auto.recover.deleted.messages.features.dual.wa.DualWaActivity;
import com.tools.auto.recover.deleted.messages.features.emoji.EmojiActivity;
import com.tools.auto.recover.deleted.messages.features.name.NameGenActivity;
import com.tools.auto.recover.deleted.messages.features.quotes.QuotesActivity;
import com.tools.auto.recover.deleted.messages.features.rdm.DeletedActivity;
import com.tools.auto.recover.deleted.messages.features.rdm.service.MediaObserverService;
import com.tools.auto.recover.deleted.messages.features.rdm.service.RecoverNotificationListenerService;
import com.tools.auto.recover.deleted.messages.features.repeater.RepeaterActivity;
import com.tools.auto.recover.deleted.messages.features.saver.SaverActivity;
import com.tools.auto.recover.deleted.messages.features.stylish.StylishActivity;
import com.tools.auto.recover.deleted.messages.permissions.PermissionsActivity;
import com.tools.auto.recover.deleted.messages.permissions.PermissionsSimpleActivity;
import com.tools.auto.recover.deleted.messages.settings.MenuActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

import app.ratedialog.RateUsDialog;
import common.SharedConfig;
import prefs.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {
    /**
     * Each entry pairs a view id with the activity class it should open. Two ids lead to
     * DualWaActivity, so the table checks each tile's target and does not require targets to be
     * unique.
     */
    private static final Object[][] OPEN_TILES = {
            {R.id.item_fun_direct, DirectChatActivity.class},
            {R.id.item_fun_web, DualWaActivity.class},
            {R.id.item_fun_web_1, DualWaActivity.class},
            {R.id.item_fun_web_ms, DualMsActivity.class},
            {R.id.item_fun_web_tg, DualTgActivity.class},
            {R.id.item_fun_repeat, RepeaterActivity.class},
            {R.id.item_fun_blank, BlankTextActivity.class},
            {R.id.item_fun_emoji, EmojiActivity.class},
            {R.id.item_fun_stylish_text, StylishActivity.class},
            {R.id.item_fun_quotes, QuotesActivity.class},
            {R.id.item_fun_name_gen, NameGenActivity.class},
    };

    @Before
    public void setUp() {
        // Runs before every test, so the keys written below (the two version keys, the foreground
        // start time and the media URI) begin from the state clearStores leaves.
        clearStores();
    }

    private static DashboardActivity open() {
        // idle() runs after setup(), so work posted during startup, such as the dialog fragments
        // the update checks add, has run before a test looks for it.
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        idle();
        return activity;
    }

    private static Intent tap(DashboardActivity activity, int id) {
        // Each click is paired with one nextStarted read, so an assertion sees the intent that
        // this click produced. A click that starts nothing yields null, as the assertNotNull in
        // the tile loop expects.
        activity.findViewById(id).performClick();
        return nextStarted(activity);
    }

    /**
     * Meets every condition the dashboard checks before opening a media feature: the phone-state
     * permission, the usage-stats app op, an accessibility-service entry for this package and the
     * overlay permission. When they are left unset, the media tiles route to the permission
     * screens instead.
     */
    private static void grantDashboardChecks() {
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        AppOpsManager appOps = app.getSystemService(AppOpsManager.class);
        Shadows.shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // The value is the package followed by "/.AccessService", the short component form where a
        // leading dot makes the class relative to the package.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                app.getPackageName() + "/.AccessService");
        ShadowSettings.setCanDrawOverlays(true);
    }

    @Test
    public void theToolTilesOpenTheirFeatures() {
        DashboardActivity activity = open();
        for (Object[] tile : OPEN_TILES) {
            // All tiles are tapped on the same activity, one after another, which relies on no
            // tile finishing the dashboard.
            Intent started = tap(activity, (Integer) tile[0]);
            // The tile's resource entry name is the failure message, so a tile that started
            // nothing is reported by name.
            assertNotNull(activity.getResources().getResourceEntryName((Integer) tile[0]), started);
            assertEquals(((Class<?>) tile[1]).getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void theMediaTilesGoThroughThePermissionScreensWhenChecksFail() {
        // The overlay check is turned off explicitly and nothing else is granted, so the
        // dashboard's checks cannot all pass.
        ShadowSettings.setCanDrawOverlays(false);
        DashboardActivity activity = open();
        // The recover tile goes to the simple permission screen, while status and clean go to the
        // full one. The bundle_key_from extra names the feature that the permission screen
        // forwards to once everything is granted.
        Intent recover = tap(activity, R.id.item_fun_rdm);
        assertEquals(PermissionsSimpleActivity.class.getName(), recover.getComponent().getClassName());
        assertEquals("forward_to_recover", recover.getStringExtra("bundle_key_from"));
        Intent status = tap(activity, R.id.item_fun_status);
        assertEquals(PermissionsActivity.class.getName(), status.getComponent().getClassName());
        assertEquals("forward_to_status", status.getStringExtra("bundle_key_from"));
        Intent clean = tap(activity, R.id.item_fun_clean);
        assertEquals(PermissionsActivity.class.getName(), clean.getComponent().getClassName());
        assertEquals("forward_to_clean", clean.getStringExtra("bundle_key_from"));
    }

    @Test
    public void theMediaTilesOpenTheirFeaturesOnceChecksPass() {
        grantDashboardChecks();
        DashboardActivity activity = open();
        Intent recover = tap(activity, R.id.item_fun_rdm);
        assertEquals(DeletedActivity.class.getName(), recover.getComponent().getClassName());
        // With the checks passed, the recover screen gets "home" as its source, the same value the
        // simple permission screen forwards with in PermissionScreensTest.
        assertEquals("home", recover.getStringExtra("bundle_key_from"));
        assertEquals(SaverActivity.class.getName(), tap(activity, R.id.item_fun_status).getComponent().getClassName());
        assertEquals(CleanActivity.class.getName(), tap(activity, R.id.item_fun_clean).getComponent().getClassName());
    }

    @Test
    public void theTopBarOpensMenuHelpRateAndShare() {
        DashboardActivity activity = open();
        assertEquals(MenuActivity.class.getName(), tap(activity, R.id.btn_menu).getComponent().getClassName());
        Intent help = tap(activity, R.id.btn_menu_help);
        assertEquals(HowDeviceActivity.class.getName(), help.getComponent().getClassName());
        assertEquals("others", help.getStringExtra("start_from"));
        Intent rate = tap(activity, R.id.btn_menu_rate);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The rate link is built from the running package name rather than from a fixed id.
        assertTrue(rate.getDataString().contains(activity.getPackageName()));
        Intent share = tap(activity, R.id.btn_menu_share);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
    }

    @Test
    public void backKeepsTheDashboardAlive() {
        DashboardActivity activity = open();
        // Back goes through the OnBackPressedDispatcher, and isFinishing must stay false
        // afterwards, so back does not close the dashboard.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void updateDialogsFollowTheSharedConfig() {
        assertNull("version 148 is above both defaults", open().getSupportFragmentManager().findFragmentByTag("sud"));

        // A suggested version of 200 is above the running version, so the next open() shows the
        // "sud" dialog.
        SharedConfig.getInstance().putInt(200, "key_suggest_version");
        DashboardActivity suggested = open();
        DialogFragment sud = (DialogFragment) suggested.getSupportFragmentManager().findFragmentByTag("sud");
        assertNotNull(sud);
        // Cancel removes "sud", and idle() lets that removal commit before the lookup below.
        sud.requireView().findViewById(R.id.btn_cancel).performClick();
        idle();
        assertNull(suggested.getSupportFragmentManager().findFragmentByTag("sud"));

        // key_suggest_version is still 200 here, so this checks that a minimum version above the
        // running one replaces the suggestion with the non-cancelable "fup" dialog.
        SharedConfig.getInstance().putInt(200, "key_min_version");
        DashboardActivity forced = open();
        assertNull("below the minimum no suggestion is offered", forced.getSupportFragmentManager().findFragmentByTag("sud"));
        DialogFragment fup = (DialogFragment) forced.getSupportFragmentManager().findFragmentByTag("fup");
        assertNotNull(fup);
        assertFalse(fup.isCancelable());
        fup.requireView().findViewById(R.id.btn_update).performClick();
        Intent store = nextStarted(forced);
        assertNotNull("update opens the store page", store);
    }

    @Test
    public void theRatePromptComesOnEverySecondResumeAfterTenSeconds() {
        DashboardActivity activity = open();
        assertNull("the first resume does not ask", activity.getDialog());
        // The foreground start is moved 20 seconds into the past, which is past the ten-second
        // threshold. The new activity from open() must count as the second resume, so the resume
        // count and this timestamp have to persist across activity instances.
        PreferenceStore.getInstance().prefs.edit().putLong("key_foreground_start_ms", System.currentTimeMillis() - 20_000).commit();
        DashboardActivity second = open();
        RateUsDialog dialog = second.getDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
    }

    @Test
    public void comingBackWithTheGrantsStartsTheMediaService() {
        Application app = RuntimeEnvironment.getApplication();
        // The dashboard is kept as a controller so it can later be paused and resumed without
        // being recreated.
        ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class).setup();
        assertNull("nothing is granted yet", Shadows.shadowOf(app).getNextStartedService());

        // The grants come from what the simple permission screen actually requests, so the
        // dashboard's check is tested against the same permission set that screen asks for.
        Intent gate = new Intent(app, PermissionsSimpleActivity.class).putExtra("bundle_key_from", "forward_to_recover");
        PermissionsSimpleActivity permissions = Robolectric.buildActivity(PermissionsSimpleActivity.class, gate).setup().get();
        permissions.findViewById(R.id.btn_storage).performClick();
        Shadows.shadowOf(app).grantPermissions(Shadows.shadowOf(permissions).getLastRequestedPermission().requestedPermissions);
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                app.getPackageName() + "/" + RecoverNotificationListenerService.class.getName());
        // Pause then resume re-runs the dashboard's resume checks. They now pass, so the media
        // service is started with ACTION_START.
        dashboard.pause().resume();
        Intent service = Shadows.shadowOf(app).getNextStartedService();
        assertEquals(MediaObserverService.class.getName(), service.getComponent().getClassName());
        assertEquals(MediaObserverService.ACTION_START, service.getAction());
    }
}
