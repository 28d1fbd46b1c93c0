// Stand-in: a collections library's immutable list, which the build takes from no
// registry: the empty list EMPTY, of(item) for one item, and the builder Builder (add adds, build builds).
package com.google.common.collect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ImmutableList<E> extends ImmutableCollection<E> {
    public static final EmptyList EMPTY = new EmptyList();

    ImmutableList(List<E> items) {
        super(Collections.unmodifiableList(items));
    }

    public static <E> ImmutableList<E> of(E item) {
        return new ImmutableList<>(Collections.singletonList(item));
    }

    /** The empty list. */
    public static final class EmptyList extends ImmutableList<Object> {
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

        public ImmutableList<E> build() {
            return new ImmutableList<>(new ArrayList<>(items));
        }
    }
}
