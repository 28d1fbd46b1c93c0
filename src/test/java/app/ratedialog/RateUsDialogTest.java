/*
 * Exercises RateUsDialog on a plain AppCompatActivity: a rating is a click on a star view, and the
 * result is read from the started store intent, the latest toast, the dialog's showing state and
 * the stored rated flag. setUp wipes the shared preference store and resets the static
 * userInteracted flag after show(), because both outlive a single test in the same process. tap()
 * clicks a star and then drives its animation to the end, so work done when the flip ends has run
 * before the asserts.
 */
package app.ratedialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.tools.auto.recover.deleted.messages.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.util3.RatePromptUtils;
import prefs.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class RateUsDialogTest {
    private AppCompatActivity activity;
    private RateUsDialog dialog;

    @Before
    public void setUp() {
        // commit() rather than apply(), so the wipe has finished before anything reads the store.
        PreferenceStore.getInstance().prefs.edit().clear().commit();
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        dialog = new RateUsDialog(activity);
        dialog.show();
        RateUsDialog.userInteracted = false;
    }

    private void tap(int id) {
        View star = dialog.findViewById(id);
        star.performClick();
        // the star flip runs on the next frames
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Asking for the transformation at the largest possible time makes the animation count as
        // ended, which fires its end listener even if looper idling did not reach it.
        if (star.getAnimation() != null) {
            star.getAnimation().getTransformation(Long.MAX_VALUE, new android.view.animation.Transformation());
        }
    }

    @Test
    public void fiveStarsOpenTheStorePageAndStopThePrompt() {
        tap(R.id.ivStar5);
        Intent store = Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull("five stars open the store page", store);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().contains(activity.getPackageName()));
        assertTrue(PreferenceStore.getInstance().getBoolean("key_rate_148", false));
        assertFalse(dialog.isShowing());
        assertFalse("once rated the prompt never comes back", RatePromptUtils.shouldShowRatePrompt());
    }

    @Test
    public void aTapStopsTheIdleStarChainAndTheTappedRatingStays() {
        // The idle chain has filled the first star and is flipping it.
        for (int k = 0; k < 200 && Shadows.shadowOf(dialog.star1.getDrawable()).getCreatedFromResId() != R.drawable.ic_rate_star_fill; k++) {
            // Each runOneTask runs one posted step of the idle chain, for at most 200 steps, until
            // the first star shows the filled drawable, so the tap below lands while the chain is
            // still running.
            Shadows.shadowOf(Looper.getMainLooper()).runOneTask();
        }
        dialog.star3.performClick();
        // Three seconds of looper time cover every remaining chain step, so a chain that kept
        // running would overwrite the tapped rating of three stars.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        for (ImageView star : new ImageView[]{dialog.star1, dialog.star2, dialog.star3}) {
            assertEquals(R.drawable.ic_rate_star_fill, Shadows.shadowOf(star.getDrawable()).getCreatedFromResId());
        }
        for (ImageView star : new ImageView[]{dialog.star4, dialog.star5}) {
            assertEquals(R.drawable.ic_rate_star, Shadows.shadowOf(star.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void threeStarsShowTheFeedbackTipAndKeepThePrompt() {
        tap(R.id.ivStar3);
        assertEquals(activity.getString(R.string.rate_feedback_tips), ShadowToast.getTextOfLatestToast());
        assertFalse(PreferenceStore.getInstance().getBoolean("key_rate_148", false));
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
    }
}
