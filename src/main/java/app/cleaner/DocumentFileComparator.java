/*
 * Orders FileDetail records by name using compareValues, where a null name sorts before any
 * non-null one.
 */
package app.cleaner;

import app.files2.FileDetail;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class DocumentFileComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((FileDetail) first).name, ((FileDetail) second).name);
    }
}
