package app.ui.listeners2;

import java.util.Comparator;

/**
 * Sorts in descending order because every comparison passes second before first. A null name throws
 * NullPointerException, and so does a null secondaryName when names tie.
 */
public final class TrackOrderComparator implements Comparator {
    // Descending by priority, then by name, then by secondaryName
    @Override
    public final int compare(Object firstObject, Object secondObject) {
        com.google.android.exoplayer2.ui.TrackNameProvider.TrackEntry first = (com.google.android.exoplayer2.ui.TrackNameProvider.TrackEntry) firstObject;
        com.google.android.exoplayer2.ui.TrackNameProvider.TrackEntry second = (com.google.android.exoplayer2.ui.TrackNameProvider.TrackEntry) secondObject;
        int compare = Integer.compare(second.priority, first.priority);
        if (compare != 0) {
            return compare;
        }
        int compareTo = second.name.compareTo(first.name);
        return compareTo != 0 ? compareTo : second.secondaryName.compareTo(first.secondaryName);
    }
}
