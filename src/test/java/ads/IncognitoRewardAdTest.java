/*
 * Shows the IncognitoDialog over a launched BannerActivity, taps its ads button, then checks the
 * failure toast and that the dialog has left the fragment manager. The main looper is idled after
 * each step because neither the show nor the click's follow-up runs at once.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.tools.auto.recover.deleted.messages.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.incognito.IncognitoDialog;

/** The reward ("credits") dialog with no ad to show: it tells the user and closes. */
@RunWith(RobolectricTestRunner.class)
public class IncognitoRewardAdTest {

    @Test
    public void watchingAnAdWithNoFillShowsTheToastAndClosesTheDialog() {
        FragmentActivity activity = Robolectric.buildActivity(BannerActivity.class).setup().get();
        IncognitoDialog dialog = new IncognitoDialog();
        dialog.show(activity.getSupportFragmentManager(), "incognito");
        // show() only queues a fragment transaction, and idling runs it so the dialog's views and
        // binding exist before the click.
        shadowOf(Looper.getMainLooper()).idle();

        dialog.binding.btnAds.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(activity.getString(R.string.reward_load_ad_failed), ShadowToast.getTextOfLatestToast());
        // isAdded being false means the fragment was dismissed, not merely hidden.
        assertFalse(dialog.isAdded());
    }
}
