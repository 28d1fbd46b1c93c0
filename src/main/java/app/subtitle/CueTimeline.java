/*
 * Holds parallel arrays of cues and their start times in microseconds and answers timeline queries
 * by binary search over the times, which therefore must be in ascending order. nextEventIndex uses
 * the ceiling search, cuesAt the floor search.
 */
package app.subtitle;

import java.util.Collections;
import java.util.List;

import app.text.CueItem;
import app.text.TimedCues;
import app.util.Checks;
import app.util.MathUtils;

@Deprecated
public final class CueTimeline implements TimedCues {

    public final CueItem[] cues;
    public final long[] cueTimesUs;

    public CueTimeline(CueItem[] cues, long[] cueTimesUs) {
        this.cues = cues;
        this.cueTimesUs = cueTimesUs;
    }

    @Override
    public final int eventCount() {
        return this.cueTimesUs.length;
    }

    @Override
    public final int nextEventIndex(long timeUs) {
        int indexOfCue = MathUtils.binarySearchCeil(this.cueTimesUs, timeUs, false);
        // A ceiling index equal to the array length means no event time lies at or after timeUs,
        // reported as -1.
        if (indexOfCue >= this.cueTimesUs.length) {
            return -1;
        }
        return indexOfCue;
    }

    @Override
    public final long eventTime(int index) {
        // Valid indices run from 0 to eventCount() - 1.
        Checks.checkArgument(index >= 0);
        Checks.checkArgument(index < this.cueTimesUs.length);
        return this.cueTimesUs[index];
    }

    @Override
    public final List<CueItem> cuesAt(long timeUs) {
        // The cue starting at or before the given time, unless it is the empty marker
        int index = MathUtils.binarySearchFloor(this.cueTimesUs, timeUs, false);
        // A floor result of -1 means timeUs is before the first event.
        if (index != -1) {
            CueItem[] cueArray = this.cues;
            if (cueArray[index] != CueItem.EMPTY) {
                return Collections.singletonList(cueArray[index]);
            }
        }
        return Collections.emptyList();
    }
}
