/*
 * Tracks playback periods as PeriodHolder entries, keyed by generated string ids. Each incoming
 * event time is matched to an existing holder or gets a new one. updatePlaybackPosition and
 * updateHolder both resolve the event's holder through getOrCreateHolder, keep playingPeriodId
 * pointing at the current holder, and mark holders prepared or started once. onSessionCreated is
 * sent to the listener, cast to MediaMetricsListener. lastPeriodPosition keeps the sequence of the
 * last released holder, so older sequences are not attached afterwards. The listener must be set
 * before updates, because updateHolder dereferences it first.
 */
package app.playback;

import java.util.HashMap;
import java.util.Random;

import app.listeners.Timeline;

@Deprecated
public final class PeriodQueue {
    /**
     * Shared by all instances; each new holder takes its map key from it.
     */
    public static final SessionIdGenerator idGenerator = new SessionIdGenerator();
    public static final Random random = new Random();
    /**
     * updateHolder calls getClass on it before anything else, so a null listener throws
     * NullPointerException there; when a session starts it is cast to MediaMetricsListener.
     */
    public SessionListener listener;
    /**
     * Key of the holder currently playing; it is null before the first event and after a release,
     * and lookups with it then return null.
     */
    public String playingPeriodId;
    /**
     * Scratch objects overwritten on every use by updateWindowIndex and updateHolder.
     */
    public final Timeline.Window window = new Timeline.Window();
    public final Timeline.Period period = new Timeline.Period();
    public final HashMap<String, PeriodHolder> periodHolders = new HashMap<>();
    public Timeline timeline = Timeline.EMPTY;
    /**
     * Sequence of the last released holder, or -1 before any release; when no playing holder has a
     * known start, only sequences at least one above it are accepted.
     */
    public long lastPeriodPosition = -1;

    /**
     * Per-period record: startPosition holds a windowSequenceNumber, or -1 until one is known;
     * eventId is set only for grouped ids; prepared and hasStarted make each listener step fire
     * once per holder.
     */
    public final class PeriodHolder {
        public boolean hasStarted;
        public source.MediaSource.MediaPeriodId eventId;
        public final String periodId;
        public boolean prepared;
        public int windowIndex;
        public long startPosition;

        /**
         * A null id leaves the start unknown; an ungrouped id gives only its sequence; a grouped
         * id (isAd) also keeps the whole id for later group comparisons.
         */
        public PeriodHolder(String id, int windowIndex, source.MediaSource.MediaPeriodId mediaPeriodId) {
            this.periodId = id;
            this.windowIndex = windowIndex;
            this.startPosition = mediaPeriodId == null ? -1 : mediaPeriodId.windowSequenceNumber;
            if (mediaPeriodId == null || !mediaPeriodId.isAd()) {
                return;
            }
            this.eventId = mediaPeriodId;
        }

        /**
         * Decides whether the event has moved past this holder. Without an event id, any change of
         * window counts. An unknown start is never stale, and a later sequence always is. For
         * example, start 4 with event sequence 5 gives true, while sequence 3 with no stored id
         * gives false.
         */
        public final boolean isStale(AnalyticsListener.EventTime eventTime) {
            source.MediaPeriodId mediaPeriodId = eventTime.mediaPeriodId;
            if (mediaPeriodId == null) {
                return this.windowIndex != eventTime.windowIndex;
            }
            long start = this.startPosition;
            if (start == -1) {
                return false;
            }
            long sequence = mediaPeriodId.windowSequenceNumber;
            if (sequence > start) {
                return true;
            }
            source.MediaPeriodId ownId = this.eventId;
            if (ownId == null) {
                return false;
            }
            // Once the sequence is not past the start and an id is stored, period positions in the
            // event's timeline decide first, and group indexes only break a tie.
            Timeline eventTimeline = eventTime.timeline;
            int eventIndex = eventTimeline.getIndexOfPeriod(mediaPeriodId.periodUid);
            int ownIndex = eventTimeline.getIndexOfPeriod(ownId.periodUid);
            if (sequence < ownId.windowSequenceNumber || eventIndex < ownIndex) {
                return false;
            }
            if (eventIndex > ownIndex) {
                return true;
            }
            boolean isGrouped = mediaPeriodId.isAd();
            int ownGroup = ownId.adGroupIndex;
            // Both ids are grouped, so compare adGroupIndex and then adIndexInAdGroup. Example: own
            // adGroupIndex=1, adIndexInAdGroup=0 and event adGroupIndex=1, adIndexInAdGroup=2 makes it stale.
            if (isGrouped) {
                int eventGroup = mediaPeriodId.adGroupIndex;
                if (eventGroup > ownGroup) {
                    return true;
                }
                if (eventGroup != ownGroup) {
                    return false;
                }
                if (mediaPeriodId.adIndexInAdGroup > ownId.adIndexInAdGroup) {
                    return true;
                }
                return false;
            }
            // Ungrouped event: it is stale unless nextAdGroupIndex is set (not -1) and at or below the holder's
            // group.
            int nextGroup = mediaPeriodId.nextAdGroupIndex;
            if (nextGroup != -1 && nextGroup <= ownGroup) {
                return false;
            }
            return true;
        }

        /**
         * Re-maps windowIndex from oldTimeline to newTimeline. If the old window exists, the first
         * of its periods that is still in newTimeline decides the new index; otherwise the same
         * index is kept if newTimeline has that many windows. For example, index 2 with a 2-window
         * old timeline and a 5-window new one stays 2. Returns false if no window is found, or if
         * the stored grouped id's period is missing from newTimeline.
         */
        public final boolean updateWindowIndex(Timeline oldTimeline, Timeline newTimeline) {
            int newIndex;
            int index = this.windowIndex;
            int windowCount = oldTimeline.getWindowCount();
            boolean found = false;
            if (index < windowCount) {
                oldTimeline.getWindow(index, PeriodQueue.this.window);
                newIndex = -1;
                // Look for the first period of the old window that still exists in the new timeline.
                for (int periodIndex = PeriodQueue.this.window.firstPeriodIndex; periodIndex <= PeriodQueue.this.window.lastPeriodIndex; periodIndex++) {
                    int newPeriodIndex = newTimeline.getIndexOfPeriod(oldTimeline.getUidOfPeriod(periodIndex));
                    if (newPeriodIndex != -1) {
                        newIndex = newTimeline.getPeriod(newPeriodIndex, PeriodQueue.this.period, false).windowIndex;
                        break;
                    }
                }
            } else if (index < newTimeline.getWindowCount()) {
                newIndex = index;
            } else {
                newIndex = -1;
            }
            // The field is written even on failure, so a false return leaves windowIndex at -1.
            this.windowIndex = newIndex;
            if (newIndex == -1) {
                return false;
            }
            source.MediaPeriodId ownId = this.eventId;
            if (ownId == null) {
                return true;
            }
            if (newTimeline.getIndexOfPeriod(ownId.periodUid) != -1) {
                found = true;
            }
            return found;
        }
    }

    /**
     * A known start sequence becomes lastPeriodPosition, so later lookups accept only later
     * sequences; the playing id is cleared either way.
     */
    public final void onHolderReleased(PeriodHolder periodHolder) {
        long start = periodHolder.startPosition;
        if (start != -1) {
            this.lastPeriodPosition = start;
        }
        this.playingPeriodId = null;
    }

    /**
     * Scans every holder. A holder in the same window with an unknown start first takes the
     * event's sequence if it is at least minStart; then the holder is tested for a match. Among
     * matches, an unknown start (-1) or a lower startPosition replaces the current pick, and on a
     * tie a later holder wins when both have grouped ids. If nothing matches, a new holder is
     * created and stored under a fresh generated id.
     */
    public final PeriodHolder getOrCreateHolder(int windowIndex, source.MediaSource.MediaPeriodId mediaPeriodId) {
        boolean matches;
        PeriodHolder periodHolder = null;
        long bestStart = Long.MAX_VALUE;
        for (PeriodHolder candidate : this.periodHolders.values()) {
            if (candidate.startPosition == -1 && windowIndex == candidate.windowIndex && mediaPeriodId != null) {
                long minStart;
                PeriodHolder current = this.periodHolders.get(this.playingPeriodId);
                // minStart is the playing holder's start when known; otherwise it is
                // lastPeriodPosition plus one. For example, a playing start of 7 gives 7, while no
                // playing holder and lastPeriodPosition 3 gives 4.
                if (current == null || (minStart = current.startPosition) == -1) {
                    minStart = this.lastPeriodPosition + 1;
                }
                long sequence = mediaPeriodId.windowSequenceNumber;
                if (sequence >= minStart) {
                    candidate.startPosition = sequence;
                }
            }
            source.MediaPeriodId candidateId = candidate.eventId;
            if (mediaPeriodId != null) {
                // Without a stored id, only an ungrouped id with the same sequence matches. With
                // one, windowSequenceNumber, adGroupIndex and adIndexInAdGroup must all be equal.
                if (candidateId == null
                        ? !mediaPeriodId.isAd() && mediaPeriodId.windowSequenceNumber == candidate.startPosition
                        : mediaPeriodId.windowSequenceNumber == candidateId.windowSequenceNumber && mediaPeriodId.adGroupIndex == candidateId.adGroupIndex && mediaPeriodId.adIndexInAdGroup == candidateId.adIndexInAdGroup) {
                    matches = true;
                } else {
                    matches = false;
                }
            } else {
                // A null id matches on window index alone.
                matches = windowIndex == candidate.windowIndex;
            }
            if (matches) {
                long start = candidate.startPosition;
                if (start == -1 || start < bestStart) {
                    periodHolder = candidate;
                    bestStart = start;
                } else if (start == bestStart) {
                    if (periodHolder.eventId != null && candidateId != null) {
                        periodHolder = candidate;
                    }
                }
            }
        }
        // A holder is created only after the whole scan, so each call adds at most one holder.
        if (periodHolder == null) {
            String id = (String) idGenerator.get();
            periodHolder = new PeriodHolder(id, windowIndex, mediaPeriodId);
            this.periodHolders.put(id, periodHolder);
        }
        return periodHolder;
    }

    /**
     * An empty timeline releases the playing holder and stops. Otherwise the event's holder
     * becomes the playing one before updateHolder runs.
     */
    public final void updatePlaybackPosition(AnalyticsListener.EventTime eventTime) {
        if (eventTime.timeline.isEmpty()) {
            if (this.playingPeriodId != null) {
                onHolderReleased(this.periodHolders.get(this.playingPeriodId));
            }
            return;
        }
        // Read before playingPeriodId changes, so the grouped check below compares against the
        // holder that was playing before this event.
        PeriodHolder periodHolder = this.periodHolders.get(this.playingPeriodId);
        int windowIndex = eventTime.windowIndex;
        source.MediaSource.MediaPeriodId mediaPeriodId = eventTime.mediaPeriodId;
        PeriodHolder holder = getOrCreateHolder(windowIndex, mediaPeriodId);
        this.playingPeriodId = holder.periodId;
        updateHolder(eventTime);
        // Grouped id: unless the previous holder had the same sequence, adGroupIndex and adIndexInAdGroup, make sure a
        // holder exists for the plain sequence.
        if (mediaPeriodId != null && mediaPeriodId.isAd()) {
            long sequence = mediaPeriodId.windowSequenceNumber;
            if (periodHolder != null && periodHolder.startPosition == sequence) {
                source.MediaPeriodId previousId = periodHolder.eventId;
                if (previousId != null && previousId.adGroupIndex == mediaPeriodId.adGroupIndex && previousId.adIndexInAdGroup == mediaPeriodId.adIndexInAdGroup) {
                    return;
                }
            }
            // The id built from the sequence and periodUid alone is ungrouped, so this finds or
            // creates the holder for the plain period with the same sequence.
            getOrCreateHolder(windowIndex, new source.MediaSource.MediaPeriodId(sequence, mediaPeriodId.periodUid));
            this.listener.getClass();
        }
    }

    /**
     * Synchronized. Ignores empty timelines, events whose sequence is below minStart, and events
     * for another window while the playing holder's start is still unknown. Otherwise it resolves
     * the holder, claims playingPeriodId if none is set, and prepares each holder once.
     */
    public final synchronized void updateHolder(AnalyticsListener.EventTime eventTime) {
        PeriodHolder groupHolder;
        this.listener.getClass();
        if (eventTime.timeline.isEmpty()) {
            return;
        }
        source.MediaPeriodId mediaPeriodId = eventTime.mediaPeriodId;
        if (mediaPeriodId != null) {
            long sequence = mediaPeriodId.windowSequenceNumber;
            long minStart;
            PeriodHolder periodHolder = this.periodHolders.get(this.playingPeriodId);
            if (periodHolder == null || (minStart = periodHolder.startPosition) == -1) {
                minStart = this.lastPeriodPosition + 1;
            }
            if (sequence < minStart) {
                return;
            }
            PeriodHolder current = this.periodHolders.get(this.playingPeriodId);
            // An unknown start on the playing holder means it is not yet tied to a sequence, so an
            // event from a different window is dropped rather than starting a new holder.
            if (current != null && current.startPosition == -1 && current.windowIndex != eventTime.windowIndex) {
                return;
            }
        }
        PeriodHolder holder = getOrCreateHolder(eventTime.windowIndex, eventTime.mediaPeriodId);
        if (this.playingPeriodId == null) {
            this.playingPeriodId = holder.periodId;
        }
        source.MediaPeriodId currentId = eventTime.mediaPeriodId;
        if (currentId != null && currentId.isAd()) {
            source.MediaPeriodId groupId = eventTime.mediaPeriodId;
            // A grouped id also gets a holder built from adGroupIndex, windowSequenceNumber and periodUid, and it is prepared only once.
            groupHolder = getOrCreateHolder(eventTime.windowIndex, new source.MediaSource.MediaPeriodId(groupId.adGroupIndex, groupId.windowSequenceNumber, groupId.periodUid));
            if (!groupHolder.prepared) {
                groupHolder.prepared = true;
                eventTime.timeline.getPeriodByUid(eventTime.mediaPeriodId.periodUid, this.period);
                Math.max(0L, util.MathUtils.usToMs(this.period.getAdGroupTimeUs(eventTime.mediaPeriodId.adGroupIndex)) + util.MathUtils.usToMs(this.period.positionInWindowUs));
                this.listener.getClass();
            }
        }
        if (!holder.prepared) {
            holder.prepared = true;
            this.listener.getClass();
        }
        // The listener's onSessionCreated fires at most once per holder, and only while that holder is the
        // playing one.
        if (holder.periodId.equals(this.playingPeriodId) && !holder.hasStarted) {
            holder.hasStarted = true;
            ((MediaMetricsListener) this.listener).onSessionCreated(eventTime, holder.periodId);
        }
    }
}
