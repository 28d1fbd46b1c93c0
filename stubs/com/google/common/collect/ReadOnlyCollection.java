// Stand-in: a collections library's immutable collection, named apart from the real class that the tests'
// class path holds: a read-only list.
package com.google.common.collect;

import java.util.AbstractList;
import java.util.List;

public class ReadOnlyCollection<E> extends AbstractList<E> {
    final List<E> items;

    ReadOnlyCollection(List<E> items) {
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
