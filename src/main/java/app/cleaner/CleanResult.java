/*
 * Wraps a loader's outcome; Success, the only variant here, carries the list a loader built and
 * compares, hashes and prints by that list alone, so two results holding equal lists are equal.
 */
package app.cleaner;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Common base class for the result of clean operation.
 */
public abstract class CleanResult<R> {

    /**
     * Successful result holding the loaded data.
     */
    public static final class Success<T> extends CleanResult<T> {
        public final T data;

        public Success(ArrayList data) {
            // The list reference is kept as given, under whatever type T the caller chose.
            this.data = (T) data;
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) return true;
            if (!(object instanceof Success)) return false;
            if (!Intrinsics.areEqual(data, ((Success) object).data)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            T value = data;
            return value == null ? 0 : value.hashCode();
        }

        @Override
        public final String toString() {
            return "Success(data=" + data + ")";
        }
    }
}
