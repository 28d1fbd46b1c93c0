/*
 * Walks the first-run screens in order, building each activity from the intent the screen before
 * it started. Along the way it checks the stored preference flags and the application locale. A
 * row in the language list is tapped through tapRow, which forces the RecyclerView to lay out so
 * the row's view holder exists. The second test opens the same list with the settings action and
 * checks that a tap alone changes the locale while the first-run flag stays unset.
 */
package com.tools.auto.recover.deleted.messages.settings.language;

import static com.tools.auto.recover.deleted.messages.ShellTestSupport.clearStores;
import static com.tools.auto.recover.deleted.messages.ShellTestSupport.idle;
import static com.tools.auto.recover.deleted.messages.ShellTestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import com.tools.auto.recover.deleted.messages.R;
import com.tools.auto.recover.deleted.messages.features.dual.guide.HowDeviceActivity;
import com.tools.auto.recover.deleted.messages.features.dual.guide.HowNotificationActivity;
import com.tools.auto.recover.deleted.messages.features.dual.wa.DualWaActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import prefs.PreferenceStore;

/** The first-run path: language chosen and applied, both guides, into the dual web client. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunGuideTest {
    @Before
    public void setUp() {
        // The second test asserts that key_has_set_language is false, which relies on the store
        // being emptied here before any activity is built.
        clearStores();
    }

    /**
     * Finds the row's adapter position by a linear scan over the adapter data, then clicks its
     * item view; a code not in the list runs past the end, and data.get throws
     * IndexOutOfBoundsException, failing the test.
     */
    private static void tapRow(LanguageActivity activity, String code) {
        RecyclerView list = activity.binding.recyclerView;
        List<LangBean> data = activity.langAdapter.getData();
        int position = 0;
        while (!data.get(position).getCode().equals(code)) {
            position++;
        }
        // findViewHolderForAdapterPosition returns only rows bound by a layout pass, so the list
        // is scrolled to the row and then measured and laid out by hand at exactly 720 by 4000
        // pixels; a row that was not laid out would give null, and the click would throw
        // NullPointerException.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void languageThenBothGuidesThenTheDualClient() {
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        tapRow(language, "es");
        assertEquals("es", PreferenceStore.getInstance().getString("key_cur_language", null));
        // Counts selected beans to prove single selection: tapping es must clear the mark on
        // whichever language was selected before, and one stale mark would make the count 2.
        int selected = 0;
        for (LangBean bean : language.langAdapter.getData()) {
            if (bean.getSelected()) {
                selected++;
                assertEquals("es", bean.getCode());
            }
        }
        assertEquals("one language stays selected", 1, selected);

        // The locale is checked right after this click with no idle(), so on the first-run path it
        // is expected to be applied during the Done click itself; compare the settings path in the
        // next test.
        language.binding.btnDone.performClick();
        assertTrue(PreferenceStore.getInstance().getBoolean("key_has_set_language", false));
        assertEquals("es", AppCompatDelegate.getApplicationLocales().toLanguageTags());
        Intent toDevice = nextStarted(language);
        assertEquals(HowDeviceActivity.class.getName(), toDevice.getComponent().getClassName());
        assertEquals("start", toDevice.getStringExtra("start_from"));

        // Each screen is built from the intent the previous one started, so extras such as
        // start_from reach it as they would on a device.
        HowDeviceActivity device = Robolectric.buildActivity(HowDeviceActivity.class, toDevice).setup().get();
        device.findViewById(R.id.btn_help).performClick();
        Intent help = nextStarted(device);
        assertEquals(Intent.ACTION_VIEW, help.getAction());
        // The locale applied by Done reaches the help link, so the VIEW intent's URL must end in
        // lang=es.
        assertTrue("help opens in the chosen language", help.getDataString().endsWith("lang=es"));

        // The device guide has two pages: the first Next only moves the pager to page 1 and keeps
        // the activity, and the second, on the last page, starts HowNotificationActivity and
        // finishes.
        device.findViewById(R.id.btn_next).performClick();
        assertEquals("the first tap turns to the iPhone page", 1, device.binding.viewPager.getCurrentItem());
        assertFalse(device.isFinishing());
        device.findViewById(R.id.btn_next).performClick();
        Intent toNotification = nextStarted(device);
        assertEquals(HowNotificationActivity.class.getName(), toNotification.getComponent().getClassName());
        assertTrue(device.isFinishing());

        HowNotificationActivity notification = Robolectric.buildActivity(HowNotificationActivity.class, toNotification).setup().get();
        notification.findViewById(R.id.btn_next).performClick();
        Intent toDual = nextStarted(notification);
        assertEquals(DualWaActivity.class.getName(), toDual.getComponent().getClassName());
        // The flag is tested with a bit mask, so other flags set on the intent do not affect the
        // check.
        assertTrue((toDual.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0);
        assertTrue(notification.isFinishing());
    }

    @Test
    public void fromTheMenuATapAppliesTheLanguageAtOnce() {
        // Only the action is set, and that alone switches LanguageActivity into its settings mode.
        Intent fromMenu = new Intent().setAction(LanguageActivity.ACTION_FROM_SETTINGS);
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class, fromMenu).setup().get();
        tapRow(language, "fr");
        // The locale is read only after idle(), letting work posted by the tap run first; in this
        // mode no Done click is needed for the locale to change.
        idle();
        assertEquals("fr", AppCompatDelegate.getApplicationLocales().toLanguageTags());
        assertFalse("the menu's language step is not the first-run step",
                PreferenceStore.getInstance().getBoolean("key_has_set_language", false));
    }
}
