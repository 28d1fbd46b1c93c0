// Stand-in: a collections library's immutable collection, which the build takes from no
// registry: a read-only list.
package com.google.common.collect;

import java.util.AbstractList;
import java.util.List;

public class ImmutableCollection<E> extends AbstractList<E> {
    final List<E> items;

    ImmutableCollection(List<E> items) {
        this.items = items;
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
