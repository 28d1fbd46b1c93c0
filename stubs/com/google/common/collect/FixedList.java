// Stand-in: a collections library's immutable list, named apart from the real class that the tests' class
// path holds: the empty list EMPTY, of(item) for one item, and the builder Builder (add adds, build builds).
package com.google.common.collect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FixedList<E> extends ReadOnlyCollection<E> {
    public static final EmptyList EMPTY = new EmptyList();

    FixedList(List<E> items) {
        super(Collections.unmodifiableList(items));
    }

    /**
     * A null item is taken and kept here, unlike Guava's ImmutableList.of, which throws
     * NullPointerException; Builder.add below also accepts null.
     */
    public static <E> FixedList<E> of(E item) {
        return new FixedList<>(Collections.singletonList(item));
    }

    /** The empty list. */
    public static final class EmptyList extends FixedList<Object> {
        EmptyList() {
            super(new ArrayList<>());
        }
    }

    public static final class Builder<E> {
        private final List<E> items = new ArrayList<>();

        public Builder<E> add(E item) {
            items.add(item);
            return this;
        }

        public FixedList<E> build() {
            return new FixedList<>(new ArrayList<>(items));
        }
    }
}
