// Stand-in: a collections library's immutable list (here named collect.n_2), which no registry serves under this
// name: the empty list b, s(item) for one item, and the builder a_2 (c adds, f builds).
package com.google.common.collect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class n_2<E> extends b0_2<E> {
    public static final b_2 b = new b_2();

    n_2(List<E> items) {
        super(Collections.unmodifiableList(items));
    }

    public static <E> n_2<E> s(E item) {
        return new n_2<>(Collections.singletonList(item));
    }

    /** The empty list. */
    public static final class b_2 extends n_2<Object> {
        b_2() {
            super(new ArrayList<>());
        }
    }

    public static final class a_2<E> {
        private final List<E> items = new ArrayList<>();

        public a_2<E> c(E item) {
            items.add(item);
            return this;
        }

        public n_2<E> f() {
            return new n_2<>(new ArrayList<>(items));
        }
    }
}
