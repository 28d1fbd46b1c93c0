/*
 * Robolectric tests that drive the ad layer and check each caller's failure path. Banners and
 * native views are removed or hidden, the splash still continues, and showing with nothing loaded
 * reports a failure. A failed app-open load also reaches its listener's onLoadFailed. The main
 * looper is idled by hand, so the asynchronous load results arrive between the calls and the
 * checks.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.free.tools.audience.nativeads.small.NativeAdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import adcallback.AdCallback;
import adcallback.AdLoadListener;
import adconfig.AdConfig;
import adconfig.AdUnit;
import ads3.AdSlot;
import ads3.InterstitialAdSlot;
import b7.AdLoadTask;
import ads2.AdManager;
import app.ipinfo.IpInfoStore;
import prefs.PreferenceStore;

/** Here every ad load answers "no fill": each caller must take its failure path. */
@RunWith(RobolectricTestRunner.class)
public class AdLayerTest {

    /** The ad manager is a process-wide singleton: a load left pending by an earlier test must not leak in. */
    @Before
    public void freshAdManager() throws Exception {
        // Nulls the private static field instance by reflection before every test.
        Field instance = AdManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** A splash screen as the launcher builds it on StartAdActivity. */
    public static class SplashActivity extends StartAdActivity {
        /**
         * Counts onContinue calls, so a test can tell zero, one or repeated continuations apart.
         */
        int continued;

        @Override
        public void onContinue() {
            continued++;
        }
    }

    static final class RecordingCallback implements AdCallback {
        /**
         * Starts at -1 so an untouched callback can be told from one that failed. The first
         * failure sets it to 1, and later ones add one.
         */
        int failures = -1;
        int shown;

        @Override
        public void onAdClosed() {
        }

        @Override
        public void onAdShown() {
            shown++;
        }

        @Override
        public void onAdFailed(int code) {
            failures = failures < 0 ? 1 : failures + 1;
        }

        @Override
        public void onAdClicked() {
        }
    }

    private static void idle() {
        // Runs the tasks queued on the main looper, where the failed loads report back.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bannerIsClearedWhenItsLoadFails() {
        BannerActivity activity = Robolectric.buildActivity(BannerActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.loadBanner(container);
        // The AdView is placed at once, before the load result, so the removal checked below comes
        // from the failure.
        assertTrue(container.getChildAt(0) instanceof AdView);

        idle();

        // After the failure, the container is empty and the activity no longer holds a banner.
        assertEquals(0, container.getChildCount());
        assertNull(activity.bannerView);
    }

    @Test
    public void fragmentBannerIsClearedWhenItsLoadFails() {
        BannerActivity activity = Robolectric.buildActivity(BannerActivity.class).setup().get();
        BannerAdFragment fragment = new BannerAdFragment();
        // commitNow attaches the fragment at once, so it can load into the container.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitNow();
        FrameLayout container = new FrameLayout(activity);
        fragment.loadBannerAd(container);
        assertTrue(container.getChildAt(0) instanceof AdView);

        idle();

        assertEquals(0, container.getChildCount());
        // The fragment drops its AdView reference as well as the view.
        assertNull(fragment.getAdView());
    }

    @Test
    public void exitWithNoEnterAdStillFinishesTheScreen() {
        BannerActivity activity = Robolectric.buildActivity(BannerActivity.class).setup().get();

        // No enter ad has been loaded in this test, so exitActivity must finish the screen on its
        // own.
        activity.exitActivity();

        assertTrue(activity.isFinishing());
    }

    @Test
    public void splashContinuesWhenTheStartAdFailsToLoad() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        activity.loadStartAd();
        // Nothing continues until the failed load is delivered.
        assertEquals(0, activity.continued);

        idle();

        // There is exactly one continuation, and loaded is set even though the load failed.
        assertEquals(1, activity.continued);
        assertTrue(activity.loaded);
    }

    @Test
    public void showAdWithNothingLoadedReportsFailure() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        RecordingCallback callback = new RecordingCallback();

        // Fails synchronously: showAd returns false, and the callback has seen exactly one failure
        // before the looper runs.
        assertFalse(AdManager.getInstance().showAd(activity, "enter", callback));
        assertEquals(1, callback.failures);
        // Drains anything showAd queued, so it does not run during a later test.
        idle();
    }

    @Test
    public void splashWithoutIpInfoSkipsTheAdAndWithIpInfoContinuesOnShowFailure() {
        // Stored before the activity is built, so the splash finds it when showStartAd runs.
        PreferenceStore.getInstance().putString(IpInfoStore.KEY_IP_INFO, "");
        SplashActivity flagged = Robolectric.buildActivity(SplashActivity.class).setup().get();
        flagged.showStartAd();
        // The first splash continues once and never marks the ad shown.
        assertEquals(1, flagged.continued);
        assertFalse(flagged.shown);

        PreferenceStore.getInstance().putString(IpInfoStore.KEY_IP_INFO, "{\"org\":\"AS64500 Example Net\"}");
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The second splash marks the ad shown, then continues once when the show fails.
        activity.showStartAd();
        assertTrue(activity.shown);
        assertEquals(1, activity.continued);
    }

    @Test
    public void nativeAdViewHidesWhenItsLoadFails() {
        BannerActivity activity = Robolectric.buildActivity(BannerActivity.class).setup().get();
        NativeAdView view = new NativeAdView(activity, null);
        activity.setContentView(view);
        assertEquals(View.VISIBLE, view.getVisibility());

        idle();

        assertEquals(View.GONE, view.getVisibility());
    }

    @Test
    public void recordedShowsRotateStyleFourAndASlotWithoutAUnitStillReportsItsShow() {
        InterstitialAdSlot slot = new InterstitialAdSlot("rotate", new AdUnit());
        slot.adIndex = 2;
        // With adIndex 2 and four styles, the first choice is 1, and after one recorded show the
        // next choice is 2.
        slot.chooseStyle(4);
        assertEquals(1, slot.style);
        slot.recordShow();
        slot.chooseStyle(4);
        assertEquals(2, slot.style);

        // A slot built without a unit must still call its showListener's onAdShown.
        InterstitialAdSlot bare = new InterstitialAdSlot("rotate", null);
        RecordingCallback callback = new RecordingCallback();
        bare.showListener = callback;
        bare.recordShow();
        assertEquals(1, callback.shown);
    }

    @Test
    public void failedAppOpenLoadIsReportedInsteadOfCrashing() {
        AdConfig config = new AdConfig();
        config.placeId = "open";
        AdUnit unit = new AdUnit();
        unit.type = AdUnit.TYPE_APP_OPEN;
        unit.status = 1;
        unit.unitId = "open-unit";
        config.units.add(unit);
        // A one-element array lets the anonymous listener write the code back, and it stays 0
        // unless onLoadFailed runs.
        int[] failedCode = {0};
        AdLoadTask task = new AdLoadTask(RuntimeEnvironment.getApplication(), config);
        task.listener = new AdLoadListener() {
            @Override
            public void onLoadStart() {
            }

            @Override
            public void onLoadFailed(int code) {
                failedCode[0] = code;
            }

            @Override
            public void onLoaded(AdSlot adSlot, boolean fromCache) {
            }
        };
        // The failure is read only after the looper is idled, which is where the load's result is
        // delivered.
        task.start();

        idle();

        // The listener must receive the SDK's no-fill code, not another code or none at all.
        assertEquals(AdRequest.ERROR_CODE_NO_FILL, failedCode[0]);
    }
}
