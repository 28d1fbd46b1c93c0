package app.ui.listeners2;

import java.util.Comparator;

/**
 * Sorts in descending order because every comparison passes second before first. A null c throws
 * NullPointerException, and so does a null d when c ties.
 */
public final class TrackOrderComparator implements Comparator {
    // Descending by a, then by c, then by d
    @Override
    public final int compare(Object firstObject, Object secondObject) {
        com.google.android.exoplayer2.ui.b_2.b_3 first = (com.google.android.exoplayer2.ui.b_2.b_3) firstObject;
        com.google.android.exoplayer2.ui.b_2.b_3 second = (com.google.android.exoplayer2.ui.b_2.b_3) secondObject;
        int compare = Integer.compare(second.a, first.a);
        if (compare != 0) {
            return compare;
        }
        int compareTo = second.c.compareTo(first.c);
        return compareTo != 0 ? compareTo : second.d.compareTo(first.d);
    }
}
