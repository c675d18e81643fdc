/*
 * Keeps Swing list items ordered by their String.valueOf text. add finds the insert position by a
 * linear scan, and each add or remove fires a one-item interval event to the model's listeners.
 */
package com.syrerio.twg.guilibs;

import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractListModel;

/**
 * A list model that keeps its items sorted by their text (ComboList's two lists).
 */
public class SortedListModel extends AbstractListModel {
    private final List<Object> items = new ArrayList<>();

    public int getSize() {
        return items.size();
    }

    public Object getElementAt(int index) {
        return items.get(index);
    }

    public void add(Object o) {
        String text = String.valueOf(o);
        int i = 0;
        // Steps past every item whose text is less than or equal, so equal texts stay in the order
        // added; with "a","c" present, adding "b" gives i=1.
        while (i < items.size() && String.valueOf(items.get(i)).compareTo(text) <= 0)
            i++;
        items.add(i, o);
        fireIntervalAdded(this, i, i);
    }

    public boolean remove(Object o) {
        int i = items.indexOf(o);
        if (i < 0)
            return false;
        items.remove(i);
        fireIntervalRemoved(this, i, i);
        return true;
    }

    public Object[] toArray() {
        return items.toArray();
    }
}
