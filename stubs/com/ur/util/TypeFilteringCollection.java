// Stand-in for the host's TypeFilteringCollection: admits only instances of one type, in insertion order.
package com.ur.util;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TypeFilteringCollection<E, T> extends AbstractCollection<E> {
    private final Class<T> type;
    private final List<E> elements = new ArrayList<>();

    public TypeFilteringCollection(Class<T> type) {
        this.type = type;
    }

    @Override
    public boolean add(E element) {
        return type.isInstance(element) && elements.add(element);
    }

    @Override
    public Iterator<E> iterator() {
        return elements.iterator();
    }

    @Override
    public int size() {
        return elements.size();
    }
}
