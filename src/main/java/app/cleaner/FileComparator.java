/*
 * Orders CommonFileDetail records by their name field using compareValues, where a null name comes
 * before any non-null name.
 */
package app.cleaner;

import app.files2.CommonFileDetail;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class FileComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((CommonFileDetail) first).name, ((CommonFileDetail) second).name);
    }
}
