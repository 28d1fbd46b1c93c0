/*
 * Drives MenuActivity under Robolectric by clicking its four menu rows and checking the intent
 * each click starts, which it reads back through nextStarted. Feedback is checked twice. With a
 * mail handler registered through the shadow package manager, it expects a chooser around an
 * ACTION_SEND rfc822 mail. With no handler, it expects the operation_failed toast. Share expects a
 * chooser around a send intent that carries the store link, language expects LanguageActivity with
 * its settings action, and about expects AboutActivity.
 */
package com.tools.auto.recover.deleted.messages.settings;

import static com.tools.auto.recover.deleted.messages.ShellTestSupport.clearStores;
import static com.tools.auto.recover.deleted.messages.ShellTestSupport.nextStarted;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import com.tools.auto.recover.deleted.messages.R;
import com.tools.auto.recover.deleted.messages.settings.language.LanguageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {
    /**
     * Built anew before every test through Robolectric's setup(), so the activity is already
     * created, started and resumed with its views inflated, and findViewById works at once.
     */
    private MenuActivity menu;

    @Before
    public void setUp() throws Exception {
        clearStores();
        menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
    }

    /**
     * Registers a compose activity that answers ACTION_SEND for message/rfc822 in the default
     * category, so a mail intent resolves to a handler; without it the feedback click is expected
     * to end in the operation_failed toast instead of a chooser.
     */
    private void installMailApp() throws Exception {
        ComponentName mail = new ComponentName("com.example.mail", "com.example.mail.Compose");
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("message/rfc822");
        // The component must be added before its intent filter, since the shadow package manager
        // rejects a filter for an activity it does not know with NameNotFoundException; that is
        // why the method declares throws Exception.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(mail);
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(mail, filter);
    }

    @Test
    public void feedbackMailsTheAppAndDeviceDetails() throws Exception {
        installMailApp();
        menu.findViewById(R.id.menu_feedback).performClick();
        Intent chooser = nextStarted(menu);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The mail itself sits inside the chooser as its EXTRA_INTENT extra.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("message/rfc822", mail.getType());
        assertArrayEquals(new String[]{"feedback@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        // The subject is read as a CharSequence and turned into a String, so a missing subject
        // becomes the text "null" and the check below fails instead of throwing.
        String subject = String.valueOf(mail.getCharSequenceExtra(Intent.EXTRA_SUBJECT));
        assertTrue(subject.contains(menu.getString(R.string.app_name)) && subject.contains(menu.getString(R.string.menu_feedback)));
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        // The literals 1.4.8 and 148 must match the version name and code the activity writes into
        // the body, so changing those values means changing this line too.
        assertTrue(body.contains("pk : " + menu.getPackageName()) && body.contains("vn : 1.4.8") && body.contains("vc : 148"));
    }

    @Test
    public void feedbackWithoutAMailAppSaysItFailed() {
        menu.findViewById(R.id.menu_feedback).performClick();
        // No mail handler was registered in this test, so the toast is expected in place of a
        // started intent.
        assertEquals(menu.getString(R.string.operation_failed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTheStoreLink() {
        menu.findViewById(R.id.menu_share).performClick();
        Intent chooser = nextStarted(menu);
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Only the details?id= path and the package id are checked, so the host in front of them
        // may change without breaking this.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=" + menu.getPackageName()));
    }

    @Test
    public void languageAndAboutOpenTheirScreens() {
        menu.findViewById(R.id.menu_language).performClick();
        Intent language = nextStarted(menu);
        assertEquals(LanguageActivity.class.getName(), language.getComponent().getClassName());
        // This action is what makes LanguageActivity apply a tapped language at once without
        // setting the first-run flag, as the second test in FirstRunGuideTest checks.
        assertEquals(LanguageActivity.ACTION_FROM_SETTINGS, language.getAction());
        menu.findViewById(R.id.menu_about).performClick();
        assertEquals(AboutActivity.class.getName(), nextStarted(menu).getComponent().getClassName());
    }
}
