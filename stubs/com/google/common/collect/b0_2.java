// Stand-in: a collections library's immutable collection (here named collect.b0_2), which no registry serves under
// this name: a read-only list.
package com.google.common.collect;

import java.util.AbstractList;
import java.util.List;

public class b0_2<E> extends AbstractList<E> {
    final List<E> items;

    b0_2(List<E> items) {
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
