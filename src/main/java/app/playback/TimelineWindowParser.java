/*
 * Groups several unrelated helpers: a Bundle reader that rebuilds a Timeline.Window, an extractor
 * factory, a one-entry dispatcher factory iterator, and int-to-name lookups. In the Bundle reader,
 * each field is read with its own default. A fresh window is then filled through set, and the
 * placeholder flag is assigned on its own. The class also acts as a listener callback whose invoke
 * only casts the listener to AnalyticsListener.
 */
package app.playback;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import app.listeners.Bundleable;
import app.listeners.MediaItem;
import app.listeners.Timeline;

import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.internal.MainDispatcherFactory;

public final class TimelineWindowParser implements util.ItemCallbacks.ValueCallback2, extractor.ExtractorsFactory, Bundleable.Creator {
    /**
     * Throws ClassCastException for any non-null value and returns quietly for null.
     */
    public static void requireNull(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Returns an iterator over a single new AndroidDispatcherFactory; any throwable during
     * construction is rethrown as ServiceConfigurationError with the same message and cause.
     */
    public static Iterator loadServices() {
        try {
            return Arrays.asList(new MainDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
    }

    public TimelineWindowParser() {
    }

    /**
     * All three arguments are ignored.
     */
    public TimelineWindowParser(AnalyticsListener.EventTime eventTime, MediaItem item, int value) {
    }

    /**
     * Missing keys take defaults: most times -9223372036854775807, fourth and sixth time 0,
     * indexes 0, flags false. With no item bundle it uses MediaItem.EMPTY, and with no config bundle it
     * uses null.
     */
    @Override
    public Bundleable fromBundle(Bundle bundle) {
        Bundle itemBundle = bundle.getBundle(Timeline.Window.FIELD_MEDIA_ITEM);
        MediaItem item = itemBundle != null ? (MediaItem) MediaItem.CREATOR.fromBundle(itemBundle) : MediaItem.EMPTY;
        long firstTime = bundle.getLong(Timeline.Window.FIELD_PRESENTATION_START_TIME_MS, -9223372036854775807L);
        long secondTime = bundle.getLong(Timeline.Window.FIELD_WINDOW_START_TIME_MS, -9223372036854775807L);
        long thirdTime = bundle.getLong(Timeline.Window.FIELD_ELAPSED_REALTIME_EPOCH_OFFSET_MS, -9223372036854775807L);
        boolean firstFlag = bundle.getBoolean(Timeline.Window.FIELD_IS_SEEKABLE, false);
        boolean secondFlag = bundle.getBoolean(Timeline.Window.FIELD_IS_DYNAMIC, false);
        Bundle configBundle = bundle.getBundle(Timeline.Window.FIELD_LIVE_CONFIGURATION);
        MediaItem.LiveConfiguration itemConfig = configBundle != null ? (MediaItem.LiveConfiguration) MediaItem.LiveConfiguration.CREATOR.fromBundle(configBundle) : null;
        boolean thirdFlag = bundle.getBoolean(Timeline.Window.FIELD_IS_PLACEHOLDER, false);
        long fourthTime = bundle.getLong(Timeline.Window.FIELD_DEFAULT_POSITION_US, 0L);
        long fifthTime = bundle.getLong(Timeline.Window.FIELD_DURATION_US, -9223372036854775807L);
        // Both period indexes default to 0, so a bundle without them describes a window that spans
        // only period 0.
        int firstIndex = bundle.getInt(Timeline.Window.FIELD_FIRST_PERIOD_INDEX, 0);
        int secondIndex = bundle.getInt(Timeline.Window.FIELD_LAST_PERIOD_INDEX, 0);
        long sixthTime = bundle.getLong(Timeline.Window.FIELD_POSITION_IN_FIRST_PERIOD_US, 0L);
        Timeline.Window windowData = new Timeline.Window();
        // The uid is SINGLE_WINDOW_UID and the third argument is null whatever the bundle holds,
        // so those values do not survive a round trip through the bundle.
        windowData.set(Timeline.Window.SINGLE_WINDOW_UID, item, null, firstTime, secondTime, thirdTime, firstFlag, secondFlag, itemConfig, fourthTime, fifthTime, firstIndex, secondIndex, sixthTime);
        // set takes no argument for this flag, so it is set afterwards.
        windowData.isPlaceholder = thirdFlag;
        return windowData;
    }

    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).getClass();
    }

    @Override
    public final extractor.Extractor[] createExtractors() {
        // Each call returns a new one-element array holding a new ContainerExtractor.
        return new extractor.Extractor[]{new extractor.ContainerExtractor()};
    }

    /**
     * Codes 1 to 8 map to fixed names. Any other value, including 0 or a negative number, returns
     * the string null rather than a null reference.
     */
    public static String getDimensionName(int dimension) {
        if (dimension == 1) {
            return "UNKNOWN";
        }
        if (dimension == 2) {
            return "HORIZONTAL_DIMENSION";
        }
        if (dimension == 3) {
            return "VERTICAL_DIMENSION";
        }
        if (dimension == 4) {
            return "LEFT";
        }
        if (dimension == 5) {
            return "RIGHT";
        }
        if (dimension == 6) {
            return "TOP";
        }
        if (dimension == 7) {
            return "BOTTOM";
        }
        return dimension == 8 ? "BASELINE" : "null";
    }

    /**
     * Only 1, 2 and 3 have names; for example, 4 returns the string null.
     */
    public static String getStateName(int state) {
        if (state == 1) {
            return "INITIALIZE";
        }
        if (state == 2) {
            return "SWITCH_TO_SOURCE_SERVICE";
        }
        return state == 3 ? "DECODE_DATA" : "null";
    }
}
